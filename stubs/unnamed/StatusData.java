package unnamed;

/** The ad SDK's status event data: a title and a status (SDK type not in this tree). */
public class StatusData {
    private final String title;
    private final String status;

    public StatusData(String title, String status) {
        this.title = title;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }
}
