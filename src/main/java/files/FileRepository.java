/*
 * Maps a file name to a File inside directory; getFile only builds the path and never creates or
 * checks the file.
 */
package files;

import java.io.File;

/** The folder that holds the app's cached files; getFile names one file in it. */
public final class FileRepository {
    public final File directory;

    public FileRepository(File directory) {
        this.directory = directory;
    }

    public File getFile(String name) {
        return new File(directory, name);
    }
}
