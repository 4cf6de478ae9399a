/*
 * Receives the zero-based index of the schedule item checked when OK is pressed.
 */
package callbacks;

public interface ScheduleListener {
    void onScheduleSelected(int index);
}
