/*
 * Drives the 地址簿 screen from a launched wallet. A valid name and address are added, read back
 * through a new ContactStore, then removed with two 删除 clicks. An address that fails the check
 * leaves the store empty and shows 地址格式不正确.
 */
package wallet.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import io.melredex.wallet.wallet.Contact;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The address book: a contact added on the screen is stored, and 删除 removes it again. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Test
    public void contactIsAddedAndRemoved() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // "名称" and "0x…" are the texts the steps use to find the name and address fields.
        StartApp.steps(activity, "click:我的", "click:地址簿", "type:名称=Alice", "type:0x…=0x000000000000000000000000000000000000dEaD",
                "click:添加联系人");
        List<?> stored = new ContactStore(activity).getContacts();
        assertEquals(1, stored.size());
        Contact alice = (Contact) stored.get(0);
        assertEquals("Alice", alice.name);
        // Compared ignoring case, so the test holds whether the address is stored mixed-case as
        // typed or changed in case.
        assertTrue(alice.address.equalsIgnoreCase("0x000000000000000000000000000000000000dEaD"));
        assertTrue(Screen.print(activity).contains("\"Alice\""));

        // 删除 asks first; the dialog's confirm reads the same and is found before the row's.
        StartApp.step(activity, "click:删除");
        StartApp.step(activity, "click:删除");
        // A new ContactStore is built for the count, so it reads what is stored now and not an
        // earlier list.
        assertEquals(0, new ContactStore(activity).getContacts().size());
        assertTrue(Screen.print(activity).contains("还没有联系人"));
    }

    @Test
    public void anAddressThatIsNotOneIsNotStored() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // "0x1234" carries four hex digits, where the valid address above carries forty.
        StartApp.steps(activity, "click:我的", "click:地址簿", "type:名称=Bob", "type:0x…=0x1234", "click:添加联系人");
        assertEquals(0, new ContactStore(activity).getContacts().size());
        assertTrue(Screen.print(activity).contains("地址格式不正确"));
    }
}
