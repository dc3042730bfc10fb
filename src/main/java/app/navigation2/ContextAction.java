/*
 * Runs one of four actions bound to a Context, chosen by kind, and returns the result: kind 0
 * returns what u4.d_2.w builds from the context, kind 1 loads saved download sessions from shared
 * preferences, kind 2 opens the system details screen for this app, and any other kind opens a
 * fixed web page. Kind 1 reads the same preferences file and key that ContextCallback kind 2
 * writes, so the two share stored state.
 */
package app.navigation2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.upload2.DownloadRepository;
import app.upload2.DownloadRepositoryCompanion;

import io.melredex.wallet.data.DownloadSession;

import java.util.List;

public final class ContextAction implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final int kind;

    public ContextAction(Context context, int outerClass) {
        this.kind = outerClass;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return u4.d_2.w(this.context);
            case 1: {
                Object sessions;
                DownloadRepositoryCompanion companions = DownloadRepository.Companion;
                String instanceRepo = this.context.getApplicationContext()
                        .getSharedPreferences("pimu_downloads", 0)
                        .getString("sessions", null);

                companions.getClass();
                // x3.t_2.a is the result when the stored string is null or S3.o_2.z0 returns true
                // for it.
                sessions = x3.t_2.a;

                // stored sessions are JSON; on a parse failure the empty list is returned
                if (instanceRepo != null && !S3.o_2.z0(instanceRepo)) {
                    Object objects;
                    try {
                        kotlinx.serialization.json.Json localsessions = DownloadRepository.instanceLazy;
                        localsessions.getClass();
                        i4.c_2 lens = new i4.c_2(DownloadSession.Companion.serializer(), 0);
                        objects = (List) localsessions.decodeFromString(lens, instanceRepo);
                    } catch (Throwable throwable) {
                        // The throwable is wrapped by w3.a_2.b, and the instanceof check below
                        // then leaves the default in place.
                        objects = w3.a_2.b(throwable);
                    }
                    if (!(objects instanceof kotlin.Result.Failure)) {
                        sessions = objects;
                    }
                }

                return sessions;
            }

            case 2: {
                Context context = this.context;
                try {
                    // The package URI is built from this app's own package name; if startActivity
                    // throws, the error is caught and the result of w3.a_2.b is discarded.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null));
                    context.startActivity(intent);
                } catch (Throwable e) {
                    w3.a_2.b(e);
                }
                return w3.z_2.a;
            }
            default: {
                Context context2 = this.context;
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wallet-site.example")));
                } catch (Throwable e2) {
                    w3.a_2.b(e2);
                }
                return w3.z_2.a;
            }
        }
    }
}
