/*
 * Builds two endpoint URLs from bases inherited from MDURL: avatar update on the manager API and
 * file upload on the file host.
 */
package com.sylenor.engineeringmanager.base.file;

import com.sylenor.engineeringmanager.base.url.MDURL;

public class FileURL extends MDURL {

    public static String updateAvatar() {
        return getManagerAPI() + "/app-api/app/user/update-avatar";
    }

    public static String uploadFiles() {
        return getFileHost() + "/gbss/file/upload-app";
    }
}
