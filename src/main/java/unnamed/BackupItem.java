/*
 * Holds the fields of one backup; the restore list shows its date and name and passes the whole
 * item on a click.
 */
package unnamed;

/**
 * One backup file of the restore list.
 */
public class BackupItem {
    public final String path;
    public final String name;
    public final String description;
    public final String date;

    public BackupItem(String path, String name, String description, String date) {
        this.path = path;
        this.name = name;
        this.description = description;
        this.date = date;
    }
}
