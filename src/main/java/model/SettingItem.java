/*
 * Immutable pair of a setting's id and the section it is listed in, looked up by title.
 */
package model;

public final class SettingItem {
    public final int id;
    public final int section;

    public SettingItem(int id, int section) {
        this.id = id;
        this.section = section;
    }
}
