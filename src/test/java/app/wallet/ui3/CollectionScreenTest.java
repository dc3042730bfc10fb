package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** The collection page's file records: attached from the pick list (挂文件 → 选择文件) and removed (移除). */
@RunWith(RobolectricTestRunner.class)
public class CollectionScreenTest {
    /** The pick list names each file as the data home does (a private file by its opened name) and attaches the one picked. */
    @Test
    public void thePickListNamesFilesAsTheDataHomeDoes() throws Exception {
        TestUploads uploads = new TestUploads(45);
        uploads.upload("delta.txt", new byte[2000], true);
        uploads.upload("open.bin", new byte[2000], false);
        MainActivity a = uploads.activity;
        openPickList(a, "colA");
        String picker = Screen.print(a);
        assertTrue(picker, picker.contains("delta.txt") && picker.contains("open.bin") && !picker.contains("enc:"));
        StartApp.steps(a, "click:delta.txt", "click:确定");
        StartApp.waitUntil(a, 40, () -> Screen.print(a).contains("已挂进集合"));
        StartApp.step(a, "click:colA");
        assertTrue(Screen.print(a), Screen.print(a).contains("delta.txt"));
    }

    /** A file removed from a collection leaves it on the chain, so the reopened collection is empty. */
    @Test
    public void aFileRemovedFromACollectionLeavesIt() throws Exception {
        TestUploads uploads = new TestUploads(44);
        String intentId = uploads.upload("album.bin", new byte[3000], false);
        MainActivity a = uploads.activity;
        openPickList(a, "album");
        StartApp.steps(a, "click:" + intentId, "click:确定");
        StartApp.waitUntil(a, 40, () -> Screen.print(a).contains("已挂进集合"));
        StartApp.step(a, "click:album");
        assertTrue(Screen.print(a), Screen.print(a).contains("album.bin"));

        StartApp.steps(a, "click:移除", "click:移除", "wait", "back", "nav:data/collections", "click:album", "wait");
        assertTrue(Screen.print(a), Screen.print(a).contains("集合为空") && !Screen.print(a).contains("album.bin"));
    }

    /** Creates a collection and opens its 挂文件 dialog's pick list; #2 is the only collection card's menu button. */
    private static void openPickList(MainActivity a, String collection) throws Exception {
        StartApp.steps(a, "nav:data/collections", "click:新建集合", "type:集合名称=" + collection, "click:创建",
                "nav:data/collections", "click:#2", "click:挂文件", "click:选择文件");
    }
}
