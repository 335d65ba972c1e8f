/*
 * Decides once whether the current process counts as the main process and caches that answer. It
 * also offers static reads of ConfigValues entries, plus a set of ids parsed from one configured
 * string and cached until that string changes. isMainProcess compares the application's process
 * name and a fixed process name against the current process name.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class ProcessChecker {
    private String cachedSource;
    private Set<Integer> processIds;
    private final CreateOneLinkHttpTask task;
    /**
     * Volatile so that the unlocked null check in isMainProcess sees a value fully written inside
     * the synchronized block (double-checked locking).
     */
    private volatile Boolean mainProcess;

    protected ProcessChecker(CreateOneLinkHttpTask task) {
        ImmLeaksCleaner.CustomActionResultReceiver.checkNotNull(task);
        this.task = task;
    }

    public final boolean isMainProcess() {
        if (mainProcess == null) {
            synchronized (this) {
                if (this.mainProcess == null) {
                    String processName = "com.google.android.gms.analytics";
                    ApplicationInfo appInfo = task.getContext().getApplicationInfo();
                    String currentProcess = ComponentActivity$4.currentProcessName();
                    if (appInfo != null) {
                        String appProcessName = appInfo.processName;
                        // This gives true only when the application's process name equals the
                        // current process name; a null name gives false.
                        mainProcess = appProcessName != null && appProcessName.equals(currentProcess);
                    }

                    // A false or unset result is changed to true when the current process has the
                    // fixed name held in processName.
                    if ((mainProcess == null || !(boolean) mainProcess) && processName.equals(currentProcess)) {
                        mainProcess = true;
                    }

                    // This is reached only when the application info was null and the fixed name
                    // did not match. The fallback keeps the final unboxing from seeing null, and a
                    // warning is logged through the task.
                    if (mainProcess == null) {
                        mainProcess = true;
                        task.read().warn("My process not in the list of running processes");
                    }
                }
            }
        }

        return mainProcess;
    }

    /**
     * These static accessors each return one ConfigValues entry and use no state of this instance.
     */
    public static boolean write() {
        return ConfigValues.writeSetting.read();
    }

    public static int read() {
        return ConfigValues.readSetting.read();
    }

    public static long firstLongSetting() {
        return ConfigValues.firstLongSetting.read();
    }

    public static long secondLongSetting() {
        return ConfigValues.secondLongSetting.read();
    }

    public static int firstIntSetting() {
        return ConfigValues.firstIntSetting.read();
    }

    public static int secondIntSetting() {
        return ConfigValues.secondIntSetting.read();
    }

    public static String firstStringSetting() {
        return ConfigValues.firstStringSetting.read();
    }

    public static String secondStringSetting() {
        return ConfigValues.secondStringSetting.read();
    }

    public static String thirdStringSetting() {
        return ConfigValues.thirdStringSetting.read();
    }

    // Parses the comma-separated id list, re-parsing only when the configured value changes.
    public final Set<Integer> getProcessIds() {
        String processIdsValue = ConfigValues.processIds.read();
        Set<Integer> temp;
        String[] processes;
        // The cache is rebuilt when nothing is cached yet or the configured string differs from
        // the one last parsed. Otherwise the same set instance is returned again.
        if (processIds == null || cachedSource == null || !this.cachedSource.equals(processIdsValue)) {
            processes = TextUtils.split(processIdsValue, ",");
            temp = new HashSet<>();

            // For example, "1,2,x" yields {1, 2}, because "x" fails to parse and is dropped by the
            // empty catch. An entry with a space, such as " 3", is dropped the same way. An empty
            // string splits to no entries and gives an empty set.
            for (String process : processes) {
                try {
                    temp.add(Integer.parseInt(process));
                } catch (NumberFormatException ignored) {
                }
            }

            this.cachedSource = processIdsValue;
            this.processIds = temp;
        }

        return processIds;
    }

    public static long thirdLongSetting() {
        return ConfigValues.read.read();
    }
}
