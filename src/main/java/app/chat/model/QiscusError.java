package app.chat.model;

/**
 * Carries an error's numeric code and message, both fixed at construction, plus two shared message
 * strings that belong to the class rather than to any instance.
 */
public class QiscusError {

    public final int code;
    public final String message;
    public static String unauthorizedMessage = "Unauthorized";
    public static String tokenExpiredMessage = "Unauthorized. Token is expired";

    public QiscusError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
