// Stand-in for the file utility library's FileUtils (AndroidUtilCode style): only rename, which does
// its real work on disk.
package unnamed;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Renames the file within its folder. When the new name lacks the file's extension (".pdf"),
     * the extension is kept. Returns false when the file is missing, the name is empty, the target
     * exists or the rename fails.
     */
    public static boolean rename(File file, String newName) {
        if (file == null || !file.exists() || newName == null || newName.trim().isEmpty()) {
            return false;
        }
        String oldName = file.getName();
        int dot = oldName.lastIndexOf('.');
        if (dot > 0) {
            String extension = oldName.substring(dot);
            if (!newName.toLowerCase().endsWith(extension.toLowerCase())) {
                newName = newName + extension;
            }
        }
        if (newName.equals(oldName)) {
            return true;
        }
        File target = new File(file.getParentFile(), newName);
        return !target.exists() && file.renameTo(target);
    }
}
