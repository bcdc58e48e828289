package com.cysalia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.cysalia.library.createfolder.LibraryContents;
import com.cysalia.stage_old.model.UploadImageServerModel;
import com.cysalia.stages.model.StageMediaDatabaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite helper for three local upload queues: video_upload, library_video_upload and
 * stage_media_upload.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 2;

    // Database Name
    private static final String DATABASE_NAME = "tractice_db";

    // video upload table name
    private static final String VIDEO_UPLOAD = "video_upload";

    // Video Upload Table Columns names
    private static final class VideoUpload {

        //keys
        private static final String KEY_ID = "id";

        //data
        private static final String IMAGE_PATH = "imagePath";
        private static final String STAGE_ID = "stage_id";
        private static final String TEACHER_ID = "teacherId";
        private static final String IS_COMPLETE = "is_complete";
    }

    // library video upload table name
    private static final String LIBRARY_VIDEO_UPLOAD = "library_video_upload";

    // Library Video Upload Table Columns names
    private static final class LibraryVideoUpload {

        //keys
        private static final String KEY_ID = "id";

        //data
        private static final String IMAGE_PATH = "image_path";
        private static final String CONTENT_NAME = "content_name";
        private static final String MEDIA_TYPE = "media_type";
        private static final String FILE_SIZE = "file_Size";
        private static final String FOLDER_ID = "folder_id";
        private static final String USER_ID = "user_id";
        private static final String IS_COMPLETE = "is_complete";
    }

    public DatabaseHandler(Context context) {
        // Changing DATABASE_VERSION triggers onUpgrade, which drops and recreates every table.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        String CREATE_PHOTOS_TABLE = "CREATE TABLE " + VIDEO_UPLOAD + "("
                + VideoUpload.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + VideoUpload.IMAGE_PATH + " TEXT,"
                + VideoUpload.STAGE_ID + " INTEGER,"
                + VideoUpload.TEACHER_ID + " INTEGER,"
                + VideoUpload.IS_COMPLETE + " INTEGER" + ")";
        // onCreate runs only when no database file exists. A new table added here reaches existing
        // installs only through onUpgrade.
        db.execSQL(CREATE_PHOTOS_TABLE);

        String CREATE_PHOTOS_TABLE_LIBRARY = "CREATE TABLE " + LIBRARY_VIDEO_UPLOAD + "("
                + LibraryVideoUpload.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + LibraryVideoUpload.IMAGE_PATH + " TEXT,"
                + LibraryVideoUpload.CONTENT_NAME + " TEXT,"
                + LibraryVideoUpload.MEDIA_TYPE + " TEXT,"
                + LibraryVideoUpload.FILE_SIZE + " TEXT,"
                + LibraryVideoUpload.USER_ID + " INTEGER,"
                + LibraryVideoUpload.FOLDER_ID + " INTEGER,"
                + LibraryVideoUpload.IS_COMPLETE + " INTEGER" + ")";
        db.execSQL(CREATE_PHOTOS_TABLE_LIBRARY);

        // TABLE_STAGE_MEDIA_UPLOAD and StageMediaUpload are declared further down this class.
        // Being static constants, they are already set when this runs.
        String CREATE_STAGE_MEDIA_UPLOAD_TABLE = "CREATE TABLE " + TABLE_STAGE_MEDIA_UPLOAD + "("
                + StageMediaUpload.KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + StageMediaUpload.KEY_TEACHER_ID + " INTEGER,"
                + StageMediaUpload.KEY_STAGE_ID + " INTEGER,"
                + StageMediaUpload.KEY_STAGE_TOPIC_ID + " INTEGER,"
                + StageMediaUpload.KEY_MEDIA_TYPE + " INTEGER,"
                + StageMediaUpload.KEY_MEDIA_PATH + " TEXT,"
                + StageMediaUpload.KEY_STATUS + " INTEGER" + ")";
        db.execSQL(CREATE_STAGE_MEDIA_UPLOAD_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + VIDEO_UPLOAD);
        // Every version change discards all queued rows in all three tables, whatever the old and
        // new versions are.
        db.execSQL("DROP TABLE IF EXISTS " + LIBRARY_VIDEO_UPLOAD);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STAGE_MEDIA_UPLOAD);

        // Create tables again
        onCreate(db);
    }

    /**
     * This method is for save video data in database.
     *
     * @param imagePath image path that must be save in database
     * @param stageID   stage id
     * @param teacherId teacher id
     * @return saved image id, or 0 on failure.
     */
    public long insertVideo(String imagePath, int stageID, int teacherId) {
        // This stays 0 only if an exception is thrown before the insert. SQLiteDatabase.insert
        // itself returns -1 when the row cannot be added.
        long primaryImageId = 0;
        SQLiteDatabase db = null;
        try {
            // get the data repository in write mode
            ContentValues cv = new ContentValues();
            // String concatenation turns a null path into the text "null", so this column never
            // holds SQL NULL from this method.
            cv.put(VideoUpload.IMAGE_PATH, "" + imagePath);
            // "0" is written as text into an INTEGER column. SQLite's integer affinity stores it
            // as 0, which the readers treat as not complete.
            cv.put(VideoUpload.IS_COMPLETE, "" + 0);
            cv.put(VideoUpload.STAGE_ID, stageID);
            cv.put(VideoUpload.TEACHER_ID, teacherId);
            // The database is opened only after the values are built, and the finally block closes
            // it on every path.
            db = this.getWritableDatabase();
            // Insert Row
            Log.e("Database", "" + cv.toString());
            primaryImageId = db.insert(VIDEO_UPLOAD, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return primaryImageId;
    }

    /**
     * This method is for save video data in database.
     *
     * @param imagePath   image path that must be save in database
     * @param userId      login user id
     * @param contentName content name
     * @param mediaType   video file media type
     * @param folderId    folder id
     * @param fileSize    video file size
     * @return saved image id, or 0 on failure.
     */
    public long insertLibraryVideo(String imagePath, int userId, String contentName, String mediaType, long folderId, String fileSize) {
        long primaryImageId = 0;
        SQLiteDatabase db = null;
        try {
            // get the data repository in write mode
            ContentValues cv = new ContentValues();
            // As in insertVideo, a null path is stored as the text "null".
            cv.put(LibraryVideoUpload.IMAGE_PATH, "" + imagePath);
            cv.put(LibraryVideoUpload.IS_COMPLETE, "" + 0);
            cv.put(LibraryVideoUpload.USER_ID, userId);
            cv.put(LibraryVideoUpload.CONTENT_NAME, contentName);
            cv.put(LibraryVideoUpload.MEDIA_TYPE, mediaType);
            // folderId is a long here and is read back with getLong, so folder ids wider than an
            // int are preserved.
            cv.put(LibraryVideoUpload.FOLDER_ID, folderId);
            // File size goes in as a String but is read back with getLong in
            // cursorForUploadVideoData, so the stored text has to be numeric to read as a number.
            cv.put(LibraryVideoUpload.FILE_SIZE, fileSize);
            db = this.getWritableDatabase();
            // Insert Row
            Log.e("Database", "" + cv.toString());
            primaryImageId = db.insert(LIBRARY_VIDEO_UPLOAD, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return primaryImageId;
    }

    /**
     * Returns every row of video_upload. The list is empty when the table has no rows or the query
     * throws.
     */
    public ArrayList<UploadImageServerModel> getImagesFromDb() {
        ArrayList<UploadImageServerModel> uploadImageServerModels = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor curs = db.rawQuery("select * from video_upload", null);
            // On an empty result, isAfterLast is already true after moveToFirst, so the loop body
            // never runs.
            curs.moveToFirst();
            while (!curs.isAfterLast()) {
                uploadImageServerModels.add(cursorForUploadImageData(curs));
                curs.moveToNext();
            }
            curs.close();
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return uploadImageServerModels;
    }

    /**
     * This method is for converting cursor data into objects
     *
     * @param cursor the cursor of current result set
     * @return UploadImageServerModel class data fetch from db
     */
    private UploadImageServerModel cursorForUploadImageData(Cursor cursor) {
        UploadImageServerModel model = new UploadImageServerModel();
        model.setId(cursor.getInt(cursor.getColumnIndex(VideoUpload.KEY_ID)));
        model.setStageId(cursor.getInt(cursor.getColumnIndex(VideoUpload.STAGE_ID)));
        model.setTeacherId(cursor.getInt(cursor.getColumnIndex(VideoUpload.TEACHER_ID)));
        // The path is set only when the stored text is non-empty. Otherwise the model keeps
        // whatever default it has.
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(VideoUpload.IMAGE_PATH))))
            model.setImagePath(cursor.getString(cursor.getColumnIndex(VideoUpload.IMAGE_PATH)));
        // Any nonzero value counts as complete.
        model.setComplete(cursor.getInt(cursor.getColumnIndex(VideoUpload.IS_COMPLETE)) != 0);
        return model;
    }

    /**
     * This method is for delete record from image
     *
     * @param uploadImageServerModel UploadImageServerModel class data which must be delete.
     */
    public boolean deleteRecord(UploadImageServerModel uploadImageServerModel) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The row id is written straight into the where clause. The result is true only if at
        // least one row was removed.
        int delete = db.delete(VIDEO_UPLOAD, VideoUpload.KEY_ID + "=" + uploadImageServerModel.getId(), null);
        return delete > 0;
    }

    /**
     * Returns every row of library_video_upload. The list is empty when the table has no rows or
     * the query throws.
     */
    public ArrayList<LibraryContents> getLibraryVideosFromDb() {
        ArrayList<LibraryContents> libraryContents = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor curs = db.rawQuery("select * from library_video_upload", null);
            curs.moveToFirst();
            while (!curs.isAfterLast()) {
                libraryContents.add(cursorForUploadVideoData(curs));
                curs.moveToNext();
            }
            curs.close();
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return libraryContents;
    }

    /**
     * This method is for converting cursor data into objects
     *
     * @param cursor the cursor of current result set
     * @return LibraryContents class data fetch from db
     */
    private LibraryContents cursorForUploadVideoData(Cursor cursor) {
        LibraryContents libraryContents = new LibraryContents();
        libraryContents.setId(cursor.getInt(cursor.getColumnIndex(LibraryVideoUpload.KEY_ID)));
        libraryContents.setContentName(cursor.getString(cursor.getColumnIndex(LibraryVideoUpload.CONTENT_NAME)));
        libraryContents.setFolderId(cursor.getLong(cursor.getColumnIndex(LibraryVideoUpload.FOLDER_ID)));
        libraryContents.setMediaType(cursor.getString(cursor.getColumnIndex(LibraryVideoUpload.MEDIA_TYPE)));
        // file_Size is a TEXT column, and getLong converts its text to a number here.
        libraryContents.setFileSize(cursor.getLong(cursor.getColumnIndex(LibraryVideoUpload.FILE_SIZE)));
        libraryContents.setUserId(cursor.getInt(cursor.getColumnIndex(LibraryVideoUpload.USER_ID)));
        if (!TextUtils.isEmpty(cursor.getString(cursor.getColumnIndex(LibraryVideoUpload.IMAGE_PATH))))
            libraryContents.setLink(cursor.getString(cursor.getColumnIndex(LibraryVideoUpload.IMAGE_PATH)));
        libraryContents.setComplete(cursor.getInt(cursor.getColumnIndex(LibraryVideoUpload.IS_COMPLETE)) != 0);
        return libraryContents;
    }

    /**
     * This method is for delete record from library videos
     *
     * @param libraryContents LibraryContents class data which must be delete.
     */
    public boolean deleteVideoRecord(LibraryContents libraryContents) {
        SQLiteDatabase db = this.getReadableDatabase();
        // Deletes by primary key only. The other fields of libraryContents are not consulted.
        int delete = db.delete(LIBRARY_VIDEO_UPLOAD, LibraryVideoUpload.KEY_ID + "=" + libraryContents.getId(), null);
        return delete > 0;
    }


    //********************* Stage media upload database ******************//
    // stage media upload table name
    private static final String TABLE_STAGE_MEDIA_UPLOAD = "stage_media_upload";

    // Stage Media Upload Table Columns names
    private static final class StageMediaUpload {

        //keys
        private static final String KEY_ID = "id";

        //data
        private static final String KEY_TEACHER_ID = "teacher_id";
        private static final String KEY_STAGE_ID = "stage_id";
        private static final String KEY_STAGE_TOPIC_ID = "stage_topic_id";
        private static final String KEY_MEDIA_TYPE = "media_type";
        private static final String KEY_MEDIA_PATH = "media_path";
        private static final String KEY_STATUS = "status";

    }

    /**
     * This method is for save stage media data in database.
     *
     * @param stageMediaDatabaseModel data that must be save in database
     * @return saved row id, or 0 on failure.
     */
    public long addStageMediaItem(StageMediaDatabaseModel stageMediaDatabaseModel) {
        long primaryImageId = 0;
        SQLiteDatabase db = null;
        try {
            // get the data repository in write mode
            ContentValues cv = new ContentValues();
            cv.put(StageMediaUpload.KEY_TEACHER_ID, stageMediaDatabaseModel.getTeacherId());
            cv.put(StageMediaUpload.KEY_STAGE_ID, stageMediaDatabaseModel.getStageId());
            cv.put(StageMediaUpload.KEY_STAGE_TOPIC_ID, stageMediaDatabaseModel.getStageTopicId());
            cv.put(StageMediaUpload.KEY_MEDIA_TYPE, stageMediaDatabaseModel.getMediaType());
            cv.put(StageMediaUpload.KEY_MEDIA_PATH, stageMediaDatabaseModel.getMediaPath());
            // Every new stage media row starts with status 0, whatever status the model carries.
            cv.put(StageMediaUpload.KEY_STATUS, 0);
            db = this.getWritableDatabase();
            // Insert Row
            Log.e("StageMediaUpload", "" + cv.toString());
            primaryImageId = db.insert(TABLE_STAGE_MEDIA_UPLOAD, null, cv);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return primaryImageId;
    }

    /**
     * This method is for get all stage media data in database.
     */
    public List<StageMediaDatabaseModel> getAllStageMediaItems() {
        List<StageMediaDatabaseModel> stageMediaDatabaseModelList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            Cursor curs = db.rawQuery("select * from " + TABLE_STAGE_MEDIA_UPLOAD, null);
            curs.moveToFirst();
            while (!curs.isAfterLast()) {
                stageMediaDatabaseModelList.add(cursorToStageMediaDatabaseModel(curs));
                curs.moveToNext();
            }
            curs.close();
        } catch (
                Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }

        return stageMediaDatabaseModelList;
    }

    /**
     * This method is for converting cursor data into objects
     *
     * @param cursor the cursor of current result set
     * @return StageMediaDatabaseModel class data fetch from db
     */
    private StageMediaDatabaseModel cursorToStageMediaDatabaseModel(Cursor cursor) {
        StageMediaDatabaseModel stageMediaDatabaseModel = new StageMediaDatabaseModel();
        // Ids are read as long to match the model's setters, even though teacher and stage ids are
        // inserted from the model's getters.
        stageMediaDatabaseModel.setId(cursor.getLong(cursor.getColumnIndex(StageMediaUpload.KEY_ID)));
        stageMediaDatabaseModel.setTeacherId(cursor.getLong(cursor.getColumnIndex(StageMediaUpload.KEY_TEACHER_ID)));
        stageMediaDatabaseModel.setStageId(cursor.getLong(cursor.getColumnIndex(StageMediaUpload.KEY_STAGE_ID)));
        stageMediaDatabaseModel.setStageTopicId(cursor.getLong(cursor.getColumnIndex(StageMediaUpload.KEY_STAGE_TOPIC_ID)));
        stageMediaDatabaseModel.setMediaType(cursor.getInt(cursor.getColumnIndex(StageMediaUpload.KEY_MEDIA_TYPE)));
        stageMediaDatabaseModel.setMediaPath(cursor.getString(cursor.getColumnIndex(StageMediaUpload.KEY_MEDIA_PATH)));
        stageMediaDatabaseModel.setStatus(cursor.getInt(cursor.getColumnIndex(StageMediaUpload.KEY_STATUS)));
        return stageMediaDatabaseModel;
    }

    /**
     * This method is for delete record from table
     *
     * @param stageMediaDatabaseModelId ID of StageMediaDatabaseModel class which must be delete.
     */
    public boolean deleteStageMediaItem(long stageMediaDatabaseModelId) {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Returns false both when no row has this id and when the delete throws.
            int delete = db.delete(TABLE_STAGE_MEDIA_UPLOAD, StageMediaUpload.KEY_ID + "=" + stageMediaDatabaseModelId, null);
            return delete > 0;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }
}
