/*
 * Hashes typed structured data in the EIP-712 style from JSON, where types maps each struct name
 * to an array of name/type field objects. hashStruct reads fields with parseFields and builds a
 * type string from encodeType plus the sorted dependencies found by collectDependencies. It hashes
 * that string, appends one 32-byte encodeData word per field and hashes the result. encodeData
 * recurses through arrays and nested structs, and turns primitives into words through
 * decodeHexBytes, parseInteger and toBytes32.
 */
package app.crypto;

import kotlin.Pair;
import app.format.EntryFormatter;
import app.navigation.NavLambda;
import app.share.ByteArrays;
import app.share.CollectionSizes;
import app.share.CollectionUtils;
import app.share.CollectionUtils2;
import app.share.CollectionsKt;
import java.util.List;
import app.text.Charsets;
import kotlin.text.Regex;
import app.text.NumberParsing;
import app.text.StringChecks;
import app.text.StringEdits;
import app.ui.ComposableHelpers;
import kotlin.text.MatchResult;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;

public abstract class TypedDataEncoder {

    /**
     * The greedy (.+) makes group 1 everything before the last bracket pair and group 2 its
     * optional length, so "uint256[2][]" yields "uint256[2]" and "".
     */
    public static final Regex ARRAY_TYPE_PATTERN = new Regex("^(.+)\\[([0-9]*)]$");
    /**
     * Matches any run of hex digits, including the empty one, so "0x" alone decodes to no bytes.
     */
    public static final Regex HEX_PATTERN = new Regex("^[0-9a-fA-F]*$");

    /**
     * 2^256, used to map negative signed values into the unsigned 256-bit range.
     */
    public static final BigInteger WORD_MODULUS = BigInteger.ONE.shiftLeft(256);

    /**
     * Domain field names paired with their types, in the order name, version, chainId,
     * verifyingContract, salt.
     */
    public static final List DOMAIN_FIELDS = CollectionUtils2.listOf(new Pair[]{
            new Pair("name", "string"),
            new Pair("version", "string"),
            new Pair("chainId", "uint256"),
            new Pair("verifyingContract", "address"),
            new Pair("salt", "bytes32")
    });

    public static String encodeType(String name, JsonObject types) {
        ArrayList fields = parseFields(name, types);
        // Produces the name followed by its fields in declaration order inside parentheses, each
        // rendered by ResultMapper and separated by commas.
        return name + "(" + CollectionUtils.joinToString(fields, ",", null, null, new ResultMapper(0), 30) + ")";
    }

    /**
     * Adds every struct type reachable from name, depth-first and in first-seen order. name itself
     * is excluded. Array suffixes are stripped, so a field of type "Foo[]" or "Foo[][]" counts as Foo.
     */
    public static final void collectDependencies(JsonObject types, String name, LinkedHashSet result) {
        ArrayList fields = parseFields(name, types);
        int size = fields.size();
        int i = 0;
        while (i < size) {
            Object obj = fields.get(i);
            i++;
            String base = ((FieldDef) obj).type;
            MatchResult matchResult = ARRAY_TYPE_PATTERN.matchEntire(base);
            while (matchResult != null) {
                String elementType = (String) ((List) matchResult.getGroupValues()).get(1);
                base = elementType != null ? elementType : base;
                matchResult = ARRAY_TYPE_PATTERN.matchEntire(base);
            }
            // add returns false for a type already present, so each type is recursed into at most
            // once and cycles stop. Names absent from types, such as primitives, are skipped.
            if (!base.equals(name) && types.get(base) != null && result.add(base)) {
                collectDependencies(types, base, result);
            }
        }
    }

    public static byte[] encodeData(String type, JsonElement value, JsonObject types) {
        byte[] encoded;
        // Array types are checked first, so "Foo[]" takes the array path even when Foo is a
        // struct.
        MatchResult matchResult = ARRAY_TYPE_PATTERN.matchEntire(type);
        if (matchResult != null) {
            String elementType = (String) ((List) matchResult.getGroupValues()).get(1);
            // An empty length group, as in "uint256[]", gives null and allows any count;
            // "uint256[3]" with two items throws.
            Integer fixedLength = StringChecks.toIntOrNull((String) ((List) matchResult.getGroupValues()).get(2));
            // A missing value counts as an empty array, whose word is the hash of zero bytes.
            List items = value != null ? JsonElementKt.getJsonArray(value) : new JsonArray(CollectionsKt.a);
            if (fixedLength != null && items.size() != fixedLength.intValue()) {
                throw new IllegalArgumentException(("fixed array " + type + " expects " + fixedLength + " items").toString());
            }
            Iterator it = items.iterator();
            byte[] concatenated = new byte[0];
            while (it.hasNext()) {
                Object next = it.next();
                concatenated = ByteArrays.concat(concatenated, encodeData(elementType, (JsonElement) next, types));
            }
            ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
            // The array's word is the keccak256 of its elements' concatenated encodings.
            encoded = Secp256k1Utils.keccak256(concatenated);
        } else if (types.get(type) != null) {
            if (value == null) {
                throw new IllegalArgumentException(ComposableHelpers.concat("field of type ", type, " is not an object"));
            }
            // A nested struct contributes its own 32-byte hashStruct result.
            encoded = hashStruct(type, JsonElementKt.getJsonObject(value), types);
        } else if (Intrinsics.areEqual(type, "string")) {
            ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
            String text = value != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(value)) : null;
            if (text == null) {
                throw new IllegalArgumentException("missing string value");
            }
            byte[] bytes = text.getBytes(Charsets.a);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            // Strings, as bytes in Charsets.a, and dynamic bytes are hashed rather than padded,
            // giving one 32-byte word at any length.
            encoded = Secp256k1Utils.keccak256(bytes);
        } else if (Intrinsics.areEqual(type, "bytes")) {
            ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
            encoded = Secp256k1Utils.keccak256(decodeHexBytes(value));
        } else if (Intrinsics.areEqual(type, "bool")) {
            Boolean flag = value != null ? JsonElementKt.getBooleanOrNull(JsonElementKt.getJsonPrimitive(value)) : null;
            if (flag == null) {
                throw new IllegalArgumentException("missing bool value");
            }
            // True encodes as 31 zero bytes followed by 1, and false as 32 zero bytes.
            BigInteger bigInteger = flag.booleanValue() ? BigInteger.ONE : BigInteger.ZERO;
            Intrinsics.checkNotNull(bigInteger);
            encoded = toBytes32(bigInteger);
        } else if (Intrinsics.areEqual(type, "address")) {
            byte[] addressBytes = decodeHexBytes(value);
            // Addresses must decode to exactly 20 bytes and get 12 leading zero bytes.
            if (addressBytes.length != 20) {
                throw new IllegalArgumentException("address must be 20 bytes");
            }
            if (addressBytes.length > 32) {
                throw new IllegalArgumentException("value overflows a 32-byte word");
            }
            encoded = ByteArrays.concat(new byte[32 - addressBytes.length], addressBytes);
        } else if (StringChecks.startsWith(type, "bytes", false)) {
            // The suffix after "bytes" is the size limit, so "bytes4" allows up to 4 bytes, and a
            // non-numeric suffix is rejected. Plain "bytes" was matched earlier.
            Integer maxLength = StringChecks.toIntOrNull(StringEdits.removePrefix(type, "bytes"));
            if (maxLength == null) {
                throw new IllegalArgumentException("unsupported type ".concat(type));
            }
            int intValue = maxLength.intValue();
            byte[] fixedBytes = decodeHexBytes(value);
            if (fixedBytes.length > intValue) {
                throw new IllegalArgumentException((type + " accepts at most " + intValue + " bytes").toString());
            }
            // A declared size above 32, such as bytes40, passes the first check but a value longer
            // than 32 bytes still fails here.
            if (fixedBytes.length > 32) {
                throw new IllegalArgumentException("value overflows a 32-byte word");
            }
            // Fixed bytes are right-padded, unlike numbers and addresses: 0x1234 as bytes4 becomes
            // 12 34 followed by 30 zero bytes.
            encoded = ByteArrays.concat(fixedBytes, new byte[32 - fixedBytes.length]);
        } else if (StringChecks.startsWith(type, "uint", false)) {
            // The bit width after "uint" is not read; any non-negative value fitting in 32 bytes
            // is accepted.
            BigInteger unsignedValue = parseInteger(value);
            if (unsignedValue.signum() < 0) {
                throw new IllegalArgumentException(("negative value in ".concat(type)).toString());
            }
            encoded = toBytes32(unsignedValue);
        } else if (StringChecks.startsWith(type, "int", false)) {
            BigInteger signedValue = parseInteger(value);
            BigInteger modulus = WORD_MODULUS;
            // two's complement representation within a 256-bit word
            BigInteger mod = signedValue.mod(modulus);
            Intrinsics.checkNotNullExpressionValue(mod, "mod(...)");
            // For example, -1 becomes 2^256 - 1, which toBytes32 writes as 32 bytes of 0xff.
            encoded = toBytes32(mod);
        } else {
            throw new IllegalArgumentException("unsupported type ".concat(type));
        }
        return encoded;
    }

    /**
     * Returns the fields of the named type in declaration order, which encodeType and hashStruct
     * both follow. Throws when the name is absent from types or when a field lacks a string name
     * or type.
     */
    public static ArrayList parseFields(String name, JsonObject types) {
        JsonElement definition = (JsonElement) types.get(name);
        if (definition == null) {
            throw new IllegalArgumentException(EntryFormatter.concat("missing type definition: ", name));
        }
        JsonArray fieldList = JsonElementKt.getJsonArray(definition);
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(fieldList, 10));
        for (JsonElement fieldElement : fieldList) {
            JsonObject fieldObject = JsonElementKt.getJsonObject(fieldElement);
            JsonElement nameElement = (JsonElement) fieldObject.get("name");
            String fieldName = nameElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(nameElement)) : null;
            if (fieldName == null) {
                throw new IllegalArgumentException(ComposableHelpers.concat("field of ", name, " has no name"));
            }
            JsonElement typeElement = (JsonElement) fieldObject.get("type");
            String fieldType = typeElement != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(typeElement)) : null;
            if (fieldType == null) {
                throw new IllegalArgumentException("field " + fieldName + " of " + name + " has no type");
            }
            arrayList.add(new FieldDef(fieldName, fieldType));
        }
        return arrayList;
    }

    /**
     * Result is keccak256(typeHash || word of field 1 || word of field 2 ...). The type string is
     * this type's encodeType, followed by the dependencies sorted by name.
     */
    public static byte[] hashStruct(String type, JsonObject value, JsonObject types) {
        ArrayList fields = parseFields(type, types);
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        LinkedHashSet result = new LinkedHashSet();
        collectDependencies(types, type, result);
        // Mutually referring types can add the root. If A holds a B and B holds an A, collecting
        // from A adds B and then A, so A is removed here.
        result.remove(type);
        List dependencies = new ArrayList(result);
        // Sorting by natural string order makes the dependency part independent of the order in
        // which types were found.
        Collections.sort(dependencies);
        byte[] bytes = EntryFormatter.combine(encodeType(type, types),
                CollectionUtils.joinToString(dependencies, "", null, null, new NavLambda(4, types), 30)).getBytes(Charsets.b);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // The buffer starts with this 32-byte type hash; each field's word is then appended in
        // parseFields order.
        byte[] hash = Secp256k1Utils.keccak256(bytes);
        Iterator it = fields.iterator();
        while (it.hasNext()) {
            FieldDef fieldDef = (FieldDef) it.next();
            // A field missing from value is passed as null, which encodeData accepts only for
            // array types and rejects for every other type.
            hash = ByteArrays.concat(hash, encodeData(fieldDef.type, (JsonElement) value.get(fieldDef.name), types));
        }
        ECNamedCurveParameterSpec spec = Secp256k1Utils.curveSpec;
        return Secp256k1Utils.keccak256(hash);
    }

    public static byte[] decodeHexBytes(JsonElement element) {
        String text = element != null ? JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(element)) : null;
        if (text == null) {
            throw new IllegalArgumentException("missing string value");
        }
        // Only a lowercase "0x" prefix is removed. An odd digit count such as "0xabc", or any
        // non-hex character, is rejected.
        String stripped = StringEdits.removePrefix(text, "0x");
        if (stripped.length() % 2 != 0 || !HEX_PATTERN.matches(stripped)) {
            throw new IllegalArgumentException("invalid hex value");
        }
        ECNamedCurveParameterSpec curveSpec = Secp256k1Utils.curveSpec;
        return Secp256k1Utils.hexToBytes(stripped);
    }

    public static BigInteger parseInteger(JsonElement element) {
        String content;
        if (element != null && (content = JsonElementKt.getJsonPrimitive(element).getContent()) != null) {
            // Surrounding whitespace is removed first, so " 42 " reads as 42.
            String trimmed = StringEdits.trim(content).toString();
            if (trimmed != null) {
                BigInteger parsed;
                // Text starting with 0x or 0X is read as base 16 after the prefix, and anything
                // else as base 10. Text that fails to parse throws with the trimmed value.
                if (!StringChecks.startsWith(trimmed, "0x", false) && !StringChecks.startsWith(trimmed, "0X", false)) {
                    parsed = NumberParsing.toBigIntegerOrNull(10, trimmed);
                } else {
                    String digits = trimmed.substring(2);
                    Intrinsics.checkNotNullExpressionValue(digits, "substring(...)");
                    parsed = NumberParsing.toBigIntegerOrNull(16, digits);
                }
                if (parsed == null) {
                    throw new IllegalArgumentException("invalid number: ".concat(trimmed));
                }
                return parsed;
            }
        }
        throw new IllegalArgumentException("missing number");
    }

    public static byte[] toBytes32(BigInteger value) {
        byte[] byteArray = value.toByteArray();
        Intrinsics.checkNotNull(byteArray);
        byte[] bytes = byteArray;
        // drop the sign byte that toByteArray adds for positive values
        if (bytes.length != 0 && bytes[0] == 0) {
            // For 255, toByteArray gives 00 ff, which is cut to ff and padded to 31 zero bytes
            // followed by ff. Zero becomes an empty array and pads to 32 zero bytes.
            bytes = ByteArrays.copyOfRange(byteArray, 1, byteArray.length);
        }
        if (bytes.length > 32) {
            throw new IllegalArgumentException("value overflows a 32-byte word");
        }
        // Negative input would not be sign-extended, so callers pass non-negative values, as the
        // uint check and the int modulus ensure.
        return ByteArrays.concat(new byte[32 - bytes.length], bytes);
    }
}
