package com.fenletia.three.dao;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import com.fenletia.three.entitys.ImageEntity;
import com.fenletia.three.entitys.VideoHistoryEntity;
import com.fenletia.three.entitys.VideoHistoryEntity2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Room refuses database work on the main thread, so every call runs on a worker thread. The
// database needs only a Context, so a plain Application stands in for the app's.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void setUp() throws Exception {
        db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        run(db::clearAllTables);
    }

    @After
    public void tearDown() {
        worker.shutdown();
    }

    @Test
    public void videoHistoryDaoInsertsUpdatesAndDeletes() throws Exception {
        VideoHistoryDao dao = db.getVideoHistoryDao();
        run(() -> dao.insert(video(0, "a"), video(0, "b")));
        List<Long> ids = ids("VideoHistoryEntity");
        assertEquals(2, ids.size()); // both id 0 rows got their own new key
        run(() -> dao.update(video(ids.get(0), "a2")));
        run(() -> dao.delete(Collections.singletonList(video(ids.get(1), "other"))));
        assertEquals(Arrays.asList(ids.get(0) + ":a2"), rows("VideoHistoryEntity", "video_name"));
    }

    @Test
    public void videoInsertWithExistingIdReplacesRow() throws Exception {
        VideoHistoryDao dao = db.getVideoHistoryDao();
        run(() -> dao.insert(video(0, "a")));
        long id = ids("VideoHistoryEntity").get(0);
        run(() -> dao.insert(video(id, "b")));
        assertEquals(Arrays.asList(id + ":b"), rows("VideoHistoryEntity", "video_name"));
    }

    @Test
    public void videoUpdateWithUnknownIdChangesNothing() throws Exception {
        VideoHistoryDao dao = db.getVideoHistoryDao();
        run(() -> dao.insert(video(0, "a")));
        long id = ids("VideoHistoryEntity").get(0);
        run(() -> dao.update(video(id + 1, "b")));
        assertEquals(Arrays.asList(id + ":a"), rows("VideoHistoryEntity", "video_name"));
    }

    @Test
    public void videoHistoryEntity2DaoInsertsUpdatesAndDeletes() throws Exception {
        VideoHistoryEntity2Dao dao = db.getVideoHistoryEntity2Dao();
        run(() -> dao.insert(video2(0, "a"), video2(0, "b")));
        List<Long> ids = ids("VideoHistoryEntity2");
        assertEquals(2, ids.size());
        run(() -> dao.update(video2(ids.get(0), "a2")));
        run(() -> dao.delete(video2(ids.get(1), null)));
        assertEquals(Arrays.asList(ids.get(0) + ":a2"), rows("VideoHistoryEntity2", "video_name"));
    }

    @Test
    public void imageDaoInsertsReplacesAndDeletes() throws Exception {
        ImageDao dao = db.getImageDao();
        run(() -> dao.insert(Arrays.asList(image(0, "p1"), image(0, "p2"))));
        List<Long> ids = ids("ImageEntity");
        assertEquals(2, ids.size());
        run(() -> dao.insert(image(ids.get(0), "p3")));
        run(() -> dao.delete(image(ids.get(1), null)));
        assertEquals(Arrays.asList(ids.get(0) + ":p3"), rows("ImageEntity", "path"));
    }

    private void run(Runnable r) throws Exception {
        worker.submit(r).get();
    }

    private List<String> rows(String table, String column) throws Exception {
        return worker.submit(() -> {
            List<String> rows = new ArrayList<>();
            try (Cursor c = db.getOpenHelper().getWritableDatabase().query(
                    "SELECT id, " + column + " FROM " + table + " WHERE id > ? ORDER BY id", new Object[]{0})) {
                while (c.moveToNext()) {
                    rows.add(c.getLong(0) + ":" + c.getString(1));
                }
            }
            return rows;
        }).get();
    }

    private List<Long> ids(String table) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (String row : rows(table, "id")) {
            ids.add(Long.parseLong(row.split(":")[0]));
        }
        return ids;
    }

    private static VideoHistoryEntity video(long id, String name) {
        VideoHistoryEntity v = new VideoHistoryEntity();
        v.setId(id);
        v.setVideo_name(name);
        v.setPath("/v/" + name + ".mp4");
        v.setType(1);
        return v;
    }

    private static VideoHistoryEntity2 video2(long id, String name) {
        VideoHistoryEntity2 v = new VideoHistoryEntity2();
        v.setId(id);
        v.setVideo_name(name);
        return v;
    }

    private static ImageEntity image(long id, String path) {
        ImageEntity i = new ImageEntity();
        i.setId(id);
        i.setPath(path);
        return i;
    }
}
