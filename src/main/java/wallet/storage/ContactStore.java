/*
 * Stores the address book as a JSON string under "contacts" in the "pimu_contacts"
 * SharedPreferences. getContacts decodes the string on every call, with no in-memory cache, and
 * returns the contacts sorted. saveContacts writes the new list, then reads it back through
 * getContacts and pushes the result into Companion.contacts, so observers get the same sorted form
 * that readers see.
 */
package wallet.storage;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonKt;

import android.content.Context;
import android.content.SharedPreferences;

import io.melredex.wallet.wallet.Contact;

import kotlinx.serialization.json.Json;

import java.util.List;

import app.wallet.ui3.UiLambda;

import kotlin.Result.Failure;
import results.Results;

import i4.c_2;

import app.share.CollectionUtils;
import app.share.EmptyItemList;

import haze.SortComparator;

public final class ContactStore {
    public static final ContactStoreCompanion Companion = new ContactStoreCompanion();
    public final Json json;
    public final SharedPreferences prefs;

    public ContactStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("pimu_contacts", 0);
        this.json = JsonKt.Json(kotlinx.serialization.json.Json.Default, new UiLambda(21));
    }

    public final List getContacts() {
        String string = this.prefs.getString("contacts", null);
        // Returned when nothing is stored, and also used as the fallback when decoding fails.
        List empty = EmptyItemList.INSTANCE;
        if (string == null) {
            return empty;
        }
        Object decoded;
        try {
            decoded = (List) this.json.decodeFromString(new c_2(Contact.Companion.serializer(), 0), string);
        } catch (Throwable e) {
            decoded = Results.failure(e);
        }
        // The sort with SortComparator(1) also runs on the fallback, so callers get comparator
        // order rather than stored order, and a decode failure shows up as an empty list.
        return CollectionUtils.sortedWith((Iterable) (!(decoded instanceof Failure) ? decoded : empty), new SortComparator(1));
    }

    /** Stores the whole address book under "contacts", in the form getContacts reads back, and publishes it. */
    public final void saveContacts(List contacts) {
        this.prefs.edit().putString("contacts", this.json.encodeToString(new c_2(Contact.Companion.serializer(), 0), contacts)).apply();
        // apply() updates the in-memory preferences at once, so this getContacts call already
        // reads the string just written.
        Companion.contacts.setValue(getContacts());
    }
}
