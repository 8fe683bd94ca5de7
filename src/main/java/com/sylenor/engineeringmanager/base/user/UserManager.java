/*
 * Keeps the logged-in user and the data dictionary in one process-wide instance. Each is loaded
 * from its JSON file on first read and then cached in memory. The setters update memory and file
 * together, and a null or empty value deletes the file. The per-field getters all go through
 * getUserCached, so they trigger the first load themselves. All synchronized methods lock on the
 * single instance.
 */
package com.sylenor.engineeringmanager.base.user;

import com.alibaba.fastjson.JSON;
import com.sylenor.engineeringmanager.base.bean.DictionaryBean;
import com.sylenor.engineeringmanager.base.bean.Person;
import com.sylenor.engineeringmanager.base.file.FileStoragePath;
import com.sylenor.engineeringmanager.base.utils.Logger;
import com.sylenor.engineeringmanager.base.utils.StringUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 当前登录用户与数据字典。
 * The user is saved as JSON in FileStoragePath.PATH_MAIN_PERSON and the dictionary as the
 * server's JSON text in FileStoragePath.PATH_DICTIONARY, so both survive a restart. Both are read
 * from disk once and then served from memory.
 */
public class UserManager {

    /**
     * volatile makes the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile UserManager sInstance;

    private Person mPerson;
    /**
     * Kept separate from mPerson because null is a valid loaded state meaning nobody is logged in;
     * without this flag, every call would reread the file.
     */
    private boolean mPersonLoaded;
    /**
     * Null means not loaded yet; setDictionary and clearInfo reset it so getDictionary reads the
     * file again.
     */
    private List<DictionaryBean> mDictionary;

    private UserManager() {
    }

    public static UserManager getInstance() {
        // The first check without the lock keeps later calls lock-free; the second check inside
        // the lock stops two threads from both creating an instance.
        if (sInstance == null) {
            synchronized (UserManager.class) {
                if (sInstance == null) {
                    sInstance = new UserManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * The logged-in user, or null when nobody is logged in.
     */
    public synchronized Person getUserCached() {
        if (!mPersonLoaded) {
            String json = readFile(FileStoragePath.PATH_MAIN_PERSON);
            // A missing or empty file leaves mPerson null, since nothing sets it while
            // mPersonLoaded is false.
            if (!StringUtil.isNull(json)) {
                try {
                    mPerson = JSON.parseObject(json, Person.class);
                } catch (Exception e) {
                    Logger.e("UserManager", "bad saved user: " + e.getMessage());
                    // Saved JSON that cannot be parsed counts as no user; the file itself is kept.
                    mPerson = null;
                }
            }
            // Set even after a failed read, and no method sets it back to false, so the file is
            // read at most once per process.
            mPersonLoaded = true;
        }
        return mPerson;
    }

    /**
     * Caches person and saves it; null forgets the user (see GlobalConfigRequester.setMainPerson).
     */
    public synchronized void setUserCached(Person person) {
        mPerson = person;
        // Marks the user as loaded, so later reads return this object instead of reading the file
        // back.
        mPersonLoaded = true;
        if (person == null) {
            deleteFile(FileStoragePath.PATH_MAIN_PERSON);
        } else {
            writeFile(FileStoragePath.PATH_MAIN_PERSON, JSON.toJSONString(person));
        }
    }

    public Long getUserId() {
        Person person = getUserCached();
        return person == null ? null : person.getUserId();
    }

    public Long getTenantId() {
        Person person = getUserCached();
        return person == null ? null : person.getTenantId();
    }

    public String getTenantName() {
        Person person = getUserCached();
        return person == null ? null : person.getTenantName();
    }

    public int getTenantType() {
        Person person = getUserCached();
        // Returns 0 when nobody is logged in.
        return person == null ? 0 : person.getTenantType();
    }

    /**
     * The name shown for the user: the nickname, or the name when there is no nickname.
     */
    public String getPersonName() {
        Person person = getUserCached();
        if (person == null) {
            return null;
        }
        // An empty nickname counts as missing too, so a nickname of "" falls back to the name,
        // which may itself be null.
        return StringUtil.isNull(person.getNickname()) ? person.getName() : person.getNickname();
    }

    public String getAvatar() {
        Person person = getUserCached();
        return person == null ? null : person.getHeadUrl();
    }

    public String getMobile() {
        Person person = getUserCached();
        return person == null ? null : person.getMobile();
    }

    /**
     * Saves the dictionary as the server sent it (a JSON array of DictionaryBean).
     */
    public synchronized void setDictionary(String json) {
        // Dropping the cache makes the next getDictionary parse the stored text, so memory cannot
        // differ from the file; the text is stored unparsed.
        mDictionary = null;
        if (StringUtil.isNull(json)) {
            deleteFile(FileStoragePath.PATH_DICTIONARY);
        } else {
            writeFile(FileStoragePath.PATH_DICTIONARY, json);
        }
    }

    /**
     * The saved dictionary; an empty list when none has been fetched yet.
     */
    public synchronized List<DictionaryBean> getDictionary() {
        if (mDictionary == null) {
            List<DictionaryBean> list = null;
            String json = readFile(FileStoragePath.PATH_DICTIONARY);
            if (!StringUtil.isNull(json)) {
                try {
                    list = JSON.parseArray(json, DictionaryBean.class);
                } catch (Exception e) {
                    Logger.e("UserManager", "bad saved dictionary: " + e.getMessage());
                }
            }
            // A missing, empty or unparsable file becomes an empty list. That list is cached, so
            // the file is not read again until setDictionary or clearInfo runs.
            mDictionary = list == null ? new ArrayList<DictionaryBean>() : list;
        }
        return mDictionary;
    }

    /**
     * Forgets the logged-in user and the dictionary, in memory and on disk.
     */
    public synchronized void clearInfo() {
        mPerson = null;
        // Stays true, so getUserCached returns null without touching the disk.
        mPersonLoaded = true;
        mDictionary = null;
        deleteFile(FileStoragePath.PATH_MAIN_PERSON);
        deleteFile(FileStoragePath.PATH_DICTIONARY);
    }

    private static String readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream is = new FileInputStream(file)) {
            // The file is read into one array sized from its length; the loop repeats because a
            // single read may return fewer bytes than asked.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int len = is.read(bytes, read, bytes.length - read);
                // If the file ends early, only the bytes actually read are decoded.
                if (len == -1) {
                    break;
                }
                read += len;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.e("UserManager", "read " + path + ": " + e.getMessage());
            return null;
        }
    }

    private static void writeFile(String path, String text) {
        File file = new File(path);
        File dir = file.getParentFile();
        // Creates missing parent folders, so the first save on a fresh install can open the file.
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (OutputStream os = new FileOutputStream(file)) {
            os.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Logger.e("UserManager", "write " + path + ": " + e.getMessage());
        }
    }

    private static void deleteFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
    }
}
