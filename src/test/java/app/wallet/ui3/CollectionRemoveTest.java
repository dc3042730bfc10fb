package app.wallet.ui3;

import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.data.TestUploads;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uistub.Screen;

/** Issue 32: a file removed from a collection (集合 → 移除) leaves it on the chain, so the reopened collection is empty. */
@RunWith(RobolectricTestRunner.class)
public class CollectionRemoveTest {
    @Test
    public void aFileRemovedFromACollectionLeavesIt() throws Exception {
        TestUploads uploads = new TestUploads(44);
        String intentId = uploads.upload("album.bin", new byte[3000], false);
        MainActivity a = uploads.activity;
        // #2 is the only collection card's menu button.
        for (String step : new String[] {"nav:data/collections", "click:新建集合", "type:集合名称=album", "click:创建",
                "nav:data/collections", "click:#2", "click:挂文件", "click:选择文件", "click:" + intentId, "click:确定"}) {
            StartApp.step(a, step);
        }
        StartApp.waitUntil(a, 40, () -> Screen.print(a).contains("已挂进集合"));
        StartApp.step(a, "click:album");
        assertTrue(Screen.print(a), Screen.print(a).contains("album.bin"));

        for (String step : new String[] {"click:移除", "click:移除", "wait", "back", "nav:data/collections", "click:album", "wait"}) {
            StartApp.step(a, step);
        }
        assertTrue(Screen.print(a), Screen.print(a).contains("集合为空") && !Screen.print(a).contains("album.bin"));
    }
}
