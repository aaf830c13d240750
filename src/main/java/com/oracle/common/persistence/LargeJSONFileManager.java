/*
 * Stores JSON text as files in a va_jsons folder inside the app's internal files directory, and
 * reads, checks, deletes or clears them. write returns the file's path, which read and fileExists
 * take back in full, while delete takes only the bare file name and resolves it against the same
 * folder.
 */
package com.oracle.common.persistence;

import android.content.Context;

import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class LargeJSONFileManager {
    public static final int MAX_FILENAME_LENGTH = 255;
    public static final int MAX_PATH_LENGTH = 4096;
    public static final String DIRECTORY = "va_jsons";
    private Context mContext;
    public LargeJSONFileManager(Context context){
        mContext = context;
    }
    /**
     * Creates the folder on first use, so write and clearFiles work on a fresh install.
     */
    private File getFileDir(){
        File dir = new File(mContext.getFilesDir(), DIRECTORY);
        if(!dir.exists()){
            dir.mkdir();
        }
        return dir;
    }
    /**
     * Overwrites any file of the same name using the platform default charset, which read also
     * uses; any exception is printed and turned into a null return.
     */
    public String write(String fileName, String json){
        File fileDir = getFileDir();
        File newFile = new File(fileDir, fileName);
        try {
            Files.write(json, newFile, Charset.defaultCharset());
            return newFile.getPath();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Returns null both when nothing is at path and when reading fails, so callers cannot tell the
     * two apart.
     */
    public String read(String path){
        File file = new File(path);
        if(file.exists()){
            try{
                return Files.toString(file, Charset.defaultCharset());
            } catch (IOException e){
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
    public boolean fileExists(String fullPath){
        // Paths longer than 4096 + 255 = 4351 characters are reported as absent without touching
        // the filesystem.
        if(fullPath.length() > (MAX_PATH_LENGTH + MAX_FILENAME_LENGTH)){
            return false;
        }
        File file = new File(fullPath);
        return file.exists();
    }
    /**
     * fileName is resolved against the va_jsons folder, as in write. Returns false when there is
     * no such file.
     */
    public boolean delete(String fileName){
        File file = new File(new File(mContext.getFilesDir(), DIRECTORY), fileName);
        if(file.exists()){
            return file.delete();
        }
        return false;
    }
    public void clearFiles(){
        File dir = getFileDir();
        if(dir.isDirectory()){
            // Deletes only the folder's direct entries and ignores each delete result.
            for(String filename : dir.list()){
                new File(dir, filename).delete();
            }
        }
    }
}
