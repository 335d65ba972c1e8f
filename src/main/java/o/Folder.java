package o;

/**
 * One folder of the records list: its title, the source it comes from ("PML" folders carry the
 * issue-contact line), an HTML description and the date it was last updated.
 */
public class Folder {
    public String title;
    public String source;
    public String description;
    public String updatedDate;
}
