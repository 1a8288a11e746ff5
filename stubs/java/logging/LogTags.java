// Stand-in for the WorkManager logger's tag factory.
package logging;

public class LogTags {
    /**
     * No length cap; WorkManager trims prefixed tags to 23 characters.
     */
    public static String create(String name) {
        return "WM-" + name;
    }
}
