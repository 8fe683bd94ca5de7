/*
 * Builds absolute storage paths once, when the class is first loaded: four under the app's
 * internal files directory and one for the external documents directory.
 */
package com.sylenor.engineeringmanager.base.file;

import android.os.Environment;

import com.sylenor.engineeringmanager.base.base.BaseApplication;

public class FileStoragePath {

    /**
     * Every constant calls BaseApplication.getInstance() during static initialization, so the
     * application instance must exist before this class is first used.
     */
    public static final String PATH_CURRENT_PERSON = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/person/current_person";
    public static final String PATH_MAIN_PERSON = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/person/main_person";
    public static final String PATH_DICTIONARY = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/dictionary/dictionary";
    public static final String PATH_CURRENT_LOCATION = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/location/current_location";
    public static final String PATH_ENCLOSURE = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
}
