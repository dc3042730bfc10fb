/*
 * Supports in-app updates by validating an update manifest, locating and verifying a cached APK,
 * and preparing the Android intents to install it. parseManifest checks a JSON manifest and
 * resolves its APK address against the manifest URL. apkFileFor names the cache file for a
 * version, and existingApkFor returns it only when matchesManifest confirms its size and SHA-256.
 * checkSignerMatch then compares the file's package name and signing-certificate hashes with the
 * installed app. Several helpers catch platform failures as Kotlin Result values and fall back to
 * defaults rather than throwing.
 */
package app.upload2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import app.compose.ProvidersFactory;
import app.crypto.ResultMapper;

public final class UpdateInstaller {
    /**
     * Shared JSON instance that parseManifest uses to parse the manifest text.
     */
    public static final kotlinx.serialization.json.Json json = D4.b_2.i(new ResultMapper(13));
    public static final Lazy lazyValue = LazyKt.lazy(new ProvidersFactory(11));
    /**
     * Applied to the lowercased manifest hash: exactly 64 characters, each 0-9 or a-f.
     */
    public static final Regex sha256Pattern = new Regex("^[0-9a-f]{64}$");

    /**
     * Uses the external cache and falls back to the internal cache when the external one is null;
     * files sit in an apk subfolder named update-<versionCode>.apk, e.g. version 42 gives
     * update-42.apk. The mkdirs result is ignored, so the returned path may lie in a folder that
     * could not be created.
     */
    public static File apkFileFor(Context context, long versionCode) {
        Intrinsics.checkNotNullParameter(context, "context");
        File externalCacheDir = context.getExternalCacheDir();
        File file = new File(externalCacheDir == null ? context.getCacheDir() : externalCacheDir, "apk");
        if (!file.exists()) {
            file.mkdirs();
        }
        return new File(file, "update-" + versionCode + ".apk");
    }

    /**
     * Returns the cached file for the manifest's version only if it exists as a regular file and
     * passes the size and digest check, otherwise null; exceptions from the digest check
     * propagate.
     */
    public static File existingApkFor(Context context, Manifest2 manifest) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(manifest, "m");
        File apkFile = apkFileFor(context, manifest.versionCode);
        if (!apkFile.isFile() || !matchesManifest(manifest, apkFile)) {
            apkFile = null;
        }
        return apkFile;
    }

    /**
     * Returns the package manager's canRequestPackageInstalls answer, or true when that call
     * throws.
     */
    public static boolean canRequestInstalls(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            result = Boolean.valueOf(context.getPackageManager().canRequestPackageInstalls());
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Object fallback = Boolean.TRUE;
        if (result instanceof Result.Failure) {
            result = fallback;
        }
        return ((Boolean) result).booleanValue();
    }

    /**
     * The length check comes first so a file of the wrong size is never hashed, e.g. sizeBytes
     * 1000 against a 999-byte file returns false without reading.
     */
    public static boolean matchesManifest(Manifest2 manifest, File file) {
        try {
            boolean matches;
            Intrinsics.checkNotNullParameter(manifest, "m");
            Intrinsics.checkNotNullParameter(file, "file");
            if (file.length() != manifest.sizeBytes) {
                return false;
            }
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                // Reads 64 KiB blocks until read returns a negative count, feeding only the bytes
                // actually read into the digest.
                byte[] buffer = new byte[65536];
                while (true) {
                    int read = fileInputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    messageDigest.update(buffer, 0, read);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileInputStream, th);
                }
            }
            CloseableKt.closeFinally(fileInputStream, null);
            byte[] digest = messageDigest.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The digest, converted by the mapper call, is compared ignoring case with the
            // manifest hash, which parseManifest stores in lowercase.
            matches = StringsKt.equals(x3.k_2.d0(digest, new ResultMapper(14)), manifest.sha256, true);
            return matches;
        } catch (Throwable th) {
            // Any failure, including an IOException or a missing algorithm, is rethrown unchecked
            // instead of turning into false.
            throw sneakyThrow(th);
        }
    }

    /**
     * If package info can't be read, returns version 0 with an empty name; if only reading the
     * version code throws, the code stays 0 while the name is still filled in.
     */
    public static CurrentVersion installedVersionInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Object result;
        try {
            result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            result = null;
        }
        PackageInfo packageInfo = (PackageInfo) result;
        long versionCode = 0;
        if (packageInfo == null) {
            return new CurrentVersion(0L, "");
        }
        try {
            // API 28 and later read the full long version code; older releases use the int field.
            versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (Throwable th2) {
            ResultKt.createFailure(th2);
        }
        String versionName = packageInfo.versionName;
        if (versionName == null) {
            versionName = "";
        }
        return new CurrentVersion(versionCode, versionName);
    }

    /**
     * Errors while checking or deleting are swallowed, and the boolean from delete is ignored.
     */
    public static void deleteFile(File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    /**
     * Runs a VersionCheck block on the IO dispatcher and resumes the given continuation with its
     * result.
     */
    public static Object runOnIoContext(kotlin.coroutines.Continuation coroutine) {
        return BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), new VersionCheck(2, null), coroutine);
    }

    /**
     * The URI is obtained from FileProvider.d with authority <package>.fileprovider, and the
     * intent views it with the APK package MIME type; the flags value is applied as given.
     */
    public static Intent buildInstallIntent(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        Uri uriForFile = FileProvider.d(context, file, context.getPackageName() + ".fileprovider");
        Intent intentAddFlags = new Intent("android.intent.action.VIEW").setDataAndType(uriForFile, "application/vnd.android.package-archive").addFlags(268435457);
        Intrinsics.checkNotNullExpressionValue(intentAddFlags, "addFlags(...)");
        return intentAddFlags;
    }

    /**
     * Checks run in this order: JSON object, versionCode, versionName, apk, positive versionCode,
     * sha256 format, sizeBytes presence and positivity, non-blank apk, then URL resolution, scheme
     * and host. Absent fields raise IOException, a versionCode or sizeBytes that is not a number
     * counts as absent, bad values raise IllegalArgumentException, and malformed URLs raise
     * URISyntaxException.
     */
    public static Manifest2 parseManifest(String manifestJson, String manifestUrl) throws IOException, URISyntaxException {
        String manifestScheme;
        Intrinsics.checkNotNullParameter(manifestUrl, "manifestUrl");
        Object parsed;
        try {
            JsonElement jsonElement = json.parseToJsonElement(manifestJson);
            if (jsonElement instanceof JsonObject) {
                parsed = (JsonObject) jsonElement;
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = ResultKt.createFailure(th);
        }
        // Invalid JSON and a top-level array or primitive both end up null and produce the same
        // error.
        if (parsed instanceof Result.Failure) {
            parsed = null;
        }
        JsonObject jsonObject = (JsonObject) parsed;
        if (jsonObject == null) {
            throw new IOException("manifest is not a json object");
        }
        String versionCodeText = manifestField("versionCode", jsonObject);
        Long versionCodeValue = versionCodeText != null ? StringsKt.toLongOrNull(versionCodeText) : null;
        if (versionCodeValue == null) {
            throw new IOException("manifest missing versionCode");
        }
        long versionCode = versionCodeValue.longValue();
        String versionName = manifestField("versionName", jsonObject);
        if (versionName == null) {
            throw new IOException("manifest missing versionName");
        }
        String apk = manifestField("apk", jsonObject);
        if (apk == null) {
            throw new IOException("manifest missing apk");
        }
        // Positivity is checked only after versionName and apk are found, so a manifest with
        // versionCode 0 and no apk reports the missing apk first.
        if (versionCode <= 0) {
            throw new IllegalArgumentException("manifest versionCode must be positive");
        }
        // An absent sha256 becomes empty and then fails the pattern, so the hash is effectively
        // required; uppercase input is accepted because the value is lowered before matching and
        // the lowered form is stored.
        String sha256 = manifestField("sha256", jsonObject);
        if (sha256 == null) {
            sha256 = "";
        }
        Locale locale = Locale.ROOT;
        String lowerCase = sha256.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (!sha256Pattern.matches(lowerCase)) {
            throw new IllegalArgumentException("manifest sha256 must be 64 hex characters");
        }
        String sizeBytesText = manifestField("sizeBytes", jsonObject);
        Long sizeBytesValue = sizeBytesText != null ? StringsKt.toLongOrNull(sizeBytesText) : null;
        if (sizeBytesValue == null) {
            throw new IOException("manifest missing sizeBytes");
        }
        long sizeBytes = sizeBytesValue.longValue();
        if (sizeBytes <= 0) {
            throw new IllegalArgumentException("manifest sizeBytes must be positive");
        }
        String apkUrl = StringsKt.trim(apk).toString();
        if (apkUrl.length() <= 0) {
            throw new IllegalArgumentException("apk must not be blank");
        }
        // Parsing the manifest URL here throws URISyntaxException for a malformed manifest address
        // before the apk address is resolved.
        URI uri = new URI(manifestUrl);
        URI apkUri = new URI(apkUrl);
        if (!apkUri.isAbsolute()) {
            // Relative apk paths are resolved against the manifest's directory.
            String baseUrl = manifestUrl;
            // When the returned index is not -1 the manifest URL is cut before that position;
            // leading slashes are stripped from the apk path so exactly one slash joins the two.
            int lastSlash = S3.o_2.B0(manifestUrl, '/', 0, 6);
            if (lastSlash != -1) {
                baseUrl = manifestUrl.substring(0, lastSlash);
                Intrinsics.checkNotNullExpressionValue(baseUrl, "substring(...)");
            }
            apkUrl = baseUrl + "/" + StringsKt.trimStart(apkUrl, '/');
        }
        URI resolvedUri = new URI(apkUrl);
        String scheme = uri.getScheme();
        if (scheme != null) {
            manifestScheme = scheme.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(manifestScheme, "toLowerCase(...)");
        } else {
            manifestScheme = "";
        }
        String apkScheme = resolvedUri.getScheme();
        String lowerCase2 = apkScheme != null ? apkScheme.toLowerCase(locale) : "";
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // An https manifest requires an https apk; otherwise the apk scheme must equal the
        // manifest's, e.g. an http manifest rejects an https apk, and two schemeless URLs compare
        // as empty strings.
        if (manifestScheme.equals("https") ? !lowerCase2.equals("https") : !lowerCase2.equals(manifestScheme)) {
            throw new IllegalArgumentException("apk scheme must not downgrade below the manifest scheme");
        }
        String host = resolvedUri.getHost();
        String manifestHost = uri.getHost();
        if (manifestHost == null) {
            manifestHost = "";
        }
        // A missing apk host always fails; a missing manifest host compares as empty and matches
        // no non-empty apk host. Letter case is ignored.
        if (host == null || !host.equalsIgnoreCase(manifestHost)) {
            throw new IllegalArgumentException("apk host must match manifest host");
        }
        String resolvedUrl = resolvedUri.toString();
        Intrinsics.checkNotNullExpressionValue(resolvedUrl, "toString(...)");
        String notes = manifestField("notes", jsonObject);
        if (notes == null) {
            notes = "";
        }
        String notesEn = manifestField("notesEn", jsonObject);
        if (notesEn == null) {
            notesEn = "";
        }
        // sha256 is stored lowercased and apk as the resolved absolute URL string; both notes
        // fields default to empty.
        return new Manifest2(versionCode, versionName, resolvedUrl, lowerCase, sizeBytes, notes, notesEn);
    }

    /**
     * Returns the trimmed text of a primitive value, or null when the key is absent, the value is
     * an object or array, it is JSON null, or it trims to empty. Numbers come back as their text,
     * so versionCode may be given as 42 or "42".
     */
    public static final String manifestField(String key, JsonObject jsonObject) {
        Object value = jsonObject.get(key);
        if (!(value instanceof JsonPrimitive)) {
            value = null;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) value;
        if (jsonPrimitive == null) {
            return null;
        }
        if (jsonPrimitive instanceof JsonNull) {
            return null;
        }
        String trimmed = StringsKt.trim(jsonPrimitive.getContent()).toString();
        return trimmed.length() == 0 ? null : trimmed;
    }

    /**
     * API 28 and later take the current signers from signingInfo; older releases take the
     * signatures array. Each certificate is hashed with SHA-256 and converted by the mapper call,
     * giving one entry per signer in array order; absent signer data gives an empty list.
     */
    public static List signerHashes(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        Signature[] apkContentsSigners;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            apkContentsSigners = signingInfo != null ? signingInfo.getApkContentsSigners() : null;
        } else {
            apkContentsSigners = packageInfo.signatures;
        }
        if (apkContentsSigners == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(apkContentsSigners.length);
        for (Signature signature : apkContentsSigners) {
            byte[] byteArray = signature.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(byteArray);
            Intrinsics.checkNotNull(digest);
            arrayList.add(x3.k_2.d0(digest, new ResultMapper(15)));
        }
        return arrayList;
    }

    /**
     * Points the system's unknown-app-sources settings screen at this package through a package:
     * URI.
     */
    public static Intent unknownSourcesSettingsIntent(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intentAddFlags = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
        Intrinsics.checkNotNullExpressionValue(intentAddFlags, "addFlags(...)");
        return intentAddFlags;
    }

    /**
     * Returns UNREADABLE when the archive can't be read or either side yields no usable hash,
     * PACKAGE_MISMATCH when package names differ, OK when the lowercased non-blank hash sets are
     * equal, and SIGNER_MISMATCH otherwise. If the installed app's signers can't be read they
     * become an empty list, which leads to UNREADABLE.
     */
    public static ValidationResult checkSignerMatch(Context context, File file) {
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        Object installed;
        try {
            // 134217728 = GET_SIGNING_CERTIFICATES, 64 = GET_SIGNATURES
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);
            Intrinsics.checkNotNull(packageInfo);
            installed = signerHashes(packageInfo);
        } catch (Throwable th) {
            installed = ResultKt.createFailure(th);
        }
        if (installed instanceof Result.Failure) {
            installed = EmptyList.INSTANCE;
        }
        List list = (List) installed;
        Object archive = null;
        try {
            // Reads the downloaded archive's package name and signers with the same flags; a null
            // result or any exception leaves the archive unknown.
            PackageInfo packageArchiveInfo = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), Build.VERSION.SDK_INT >= 28 ? 134217728 : 64);
            if (packageArchiveInfo != null) {
                String archivePackageName = packageArchiveInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(archivePackageName, "packageName");
                archive = new ApkIdentity(archivePackageName, signerHashes(packageArchiveInfo));
            }
        } catch (Throwable th) {
            archive = ResultKt.createFailure(th);
        }
        ApkIdentity apkIdentity = (ApkIdentity) (archive instanceof Result.Failure ? null : archive);
        ValidationResult unreadable = ValidationResult.UNREADABLE;
        if (apkIdentity == null) {
            return unreadable;
        }
        if (!apkIdentity.packageName.equals(packageName)) {
            return ValidationResult.PACKAGE_MISMATCH;
        }
        List installedHashes = list;
        // Installed hashes are lowercased and blanks dropped before forming a set, and the archive
        // hashes get the same treatment below, so letter case never causes a mismatch.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(installedHashes, 10));
        Iterator it = installedHashes.iterator();
        while (it.hasNext()) {
            String hash = (String) it.next();
            String lowerCase = hash.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList.add(lowerCase);
        }
        Iterable iterable = arrayList;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : iterable) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList2.add(obj);
            }
        }
        // Set comparison ignores order and duplicates, but a signer present on only one side is a
        // mismatch, e.g. installed {a} against archive {a, b} gives SIGNER_MISMATCH.
        Set installedSet = CollectionsKt.toSet(arrayList2);
        Iterable archiveHashes = apkIdentity.signerSha256;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(archiveHashes, 10));
        Iterator it2 = archiveHashes.iterator();
        while (it2.hasNext()) {
            String hash = (String) it2.next();
            String lowerCase2 = hash.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            arrayList3.add(lowerCase2);
        }
        ArrayList arrayList4 = new ArrayList();
        for (Object obj2 : arrayList3) {
            if (!StringsKt.isBlank((String) obj2)) {
                arrayList4.add(obj2);
            }
        }
        Set archiveSet = CollectionsKt.toSet(arrayList4);
        // Empty sets are rejected before the equality test so that two empty sets never count as
        // OK.
        if (installedSet.isEmpty() || archiveSet.isEmpty()) {
            return unreadable;
        }
        if (installedSet.equals(archiveSet)) {
            return ValidationResult.OK;
        }
        return ValidationResult.SIGNER_MISMATCH;
    }

    /**
     * Throws the given throwable unchecked through an erased generic cast; it never returns, and
     * the return type only lets callers write throw in front of it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
