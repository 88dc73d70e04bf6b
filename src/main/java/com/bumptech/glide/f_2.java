/*
 * Gathers unrelated static helpers beside a few abstract hooks that subclasses fill in. The
 * helpers build and create directories and files under the app cache and external storage, copy
 * and read streams, and read JSON values by dotted path. They also decode protobuf wire data,
 * encode class-file verification type tags, write Parcel null markers, test and render danmaku
 * items into reusable bitmaps, and run SQL inserts through the abstract getSql and bindStatement.
 * The protobuf readers all take the byte array and a position and return the next position. They
 * leave decoded values and the nesting count in a shared ArrayDecoders.Registers, so one Registers
 * must be threaded through a whole parse.
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Environment;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import v9.JsonWriteException;

import com.google.protobuf.ArrayDecoders;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageSchema;
import com.google.protobuf.IntArrayList;
import com.google.protobuf.Schema;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSetLite;

import tools.ShellUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import la.EmptyList;

import m.TooltipApi26;
import m.TooltipHelper;

import t9.LayoutParams;

import app.parsing.ParsedList;
import app.parsing.ParsedNode;
import app.errors.UnsupportedItagException;
import ya.Intrinsics;

import tv.cjump.jni.NativeBitmapFactory;

public abstract class f_2 {

    public static Context appContext;

    /**
     * Rejects a null array before wrapping it, so the failure names the "entries" parameter
     * instead of surfacing later inside the list.
     */
    public static final ra.EnumEntriesList enumEntries(Enum[] entries){
        Intrinsics.checkNotNullParameter(entries, "entries");
        return new ra.EnumEntriesList(entries);
    }

    /**
     * With ignoreCase, the upper-case forms are compared first, then the lower-case forms of those
     * upper-case chars, because some characters only match after both conversions; without
     * ignoreCase only exact equality counts.
     */
    public static final boolean charsEqual(char ch1, char ch2,boolean ignoreCase){
        if (ch1 == ch2) {
            return true;
        }
        if(ignoreCase){
            char upperCh1 = Character.toUpperCase(ch1);
            char upperCh2 = Character.toUpperCase(ch2);
            if(upperCh1 == upperCh2) return true;
            if (Character.toLowerCase(upperCh1) == Character.toLowerCase(upperCh2)) {
                return true;
            }
        }
        return false;
    }

    public abstract String getDisplayName();

    /**
     * Empty default hooks: onConfigure, onInitialize and onReady do nothing unless a subclass
     * overrides them.
     */
    public void onConfigure(Context context, b_2 settings, l_2 settingsEditor){

    }

    public void onInitialize(Context pluginContext, g_2 pluginRuntimeStore) {
    }

    public void onReady() {
    }

    public static String getExternalStoragePath(){
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Creates the "TV" folder under external storage on first use; the mkdirs result is not
     * checked, so the returned File may still not exist if creation failed.
     */
    public static File getTvDir(){
        File file = new File(l1.Strings.concat(new StringBuilder().append(Environment.getExternalStorageDirectory()), File.separator, "TV"));
        if(!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * The jpa, jar and py folders below sit under the app cache directory and are created on
     * demand on every call, like getTvDir.
     */
    public static File getJpaDir(){
        File file = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "jpa"));
        if(!file.exists()) file.mkdirs();
        return file;
    }

    public static File getJarDir(){
        File file = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "jar"));
        if(!file.exists()) file.mkdirs();
        return file;
    }

    public static File getPyDir(){
        File file = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "py"));
        if(!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * The name is hashed to form the file name, so the same name always maps to the same .jar path
     * in the jar cache folder.
     */
    public static File getJarFile(String name) {
        return new File(getJarDir(), z7.Hashes.hash(name).concat(".jar"));
    }

    /**
     * Depends on TypedHolder already holding the app context; every cache-based helper in this
     * class goes through here.
     */
    public static File getCacheDirectory() {
        return app.util3.TypedHolder.getAppContext().getCacheDir();
    }

    /**
     * The url is used directly as the child file name inside the "epg" folder; only the folder is
     * created, not the file.
     */
    public static File getEpgFile(String url){
        File file = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "epg"));
        if(!file.exists()) file.mkdirs();
        return  new File(file,url);
    }

    public static File getJsFile(String url) {
        File file = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "js"));
        if (!file.exists())
            file.mkdirs();
        return new File(file, url);
    }

    /**
     * Creates both the "thunder" folder and the per-type subfolder, so the result is a directory
     * ready for writes.
     */
    public static File getThunderDir(String type){
        File jsCacheDir = new File(l1.Strings.concat(new StringBuilder().append(getCacheDirectory()), File.separator, "thunder"));
        if(!jsCacheDir.exists()) jsCacheDir.mkdirs();
        File file = new File(jsCacheDir,type);
        if(!file.exists()) file.mkdirs();
        return file;
    }

    /**
     * Every "file:/" is stripped, then the path is tried relative to external storage, falling
     * back to the path as given; e.g. "file:/Movies/a.mp4" first resolves to the external storage
     * root joined with "Movies/a.mp4".
     */
    public static File getStorageFile(String url){
        File storageDir = Environment.getExternalStorageDirectory();
        url = url.replace("file:/","");
        File realFile = new File(storageDir,url);
        if(realFile.exists()) return realFile;
        return new File(url);
    }

    /**
     * Copies in 8 KiB chunks until read returns -1, and closes in as well as the output. A failed
     * read or write is thrown on to the caller.
     */
    public static void copyStreamToFile(File desFile,InputStream in){
        // Both streams sit in try-with-resources, so they close even when a read or write fails
        // midway.
        try (InputStream inputStream = in;
             FileOutputStream outputStream = new FileOutputStream(prepareFile(desFile))) {
            byte[] bytes = new byte[8192];
            int num;
            while ((num = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, num);
            }
        }catch (Exception e){
            // sneakyThrow lets the checked IOException escape this method without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Makes the parent folders, creates the file if missing and opens read, write and execute to
     * all users; any failure is only printed, and the File is returned either way, so callers must
     * not assume these steps succeeded.
     */
    public static File prepareFile(File file){
        try{
            if (file.getParentFile() != null) {
                File folder = file.getParentFile();
                if (!folder.exists()) {
                    folder.mkdirs();
                }
            }
            if (!file.canWrite())file.setWritable(true);
            if (!file.exists()) file.createNewFile();
            file.setReadable(true, false);
            file.setWritable(true, false);
            file.setExecutable(true, false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return file;
    }



    /**
     * Unlike copyStreamToFile, failures here are printed and swallowed, so the caller gets no sign
     * that the write did not happen.
     */
    public static void writeBytesToFile(File file,byte[] data){
        try (FileOutputStream fos = new FileOutputStream(prepareFile(file))) {
            fos.write(data);
            fos.flush();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static boolean isNonEmptyFile(File file){
        return file.exists() && file.length() > 0;
    }

    /**
     * Reads the whole stream into memory and decodes it as UTF-8; on an IOException it prints the
     * trace and returns an empty string, so a failed read looks the same as empty content.
     */
    public static String readStreamAsString(InputStream in){
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int num;
            while ((num = input.read(buffer)) != -1) {
                bytes.write(buffer, 0, num);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }catch (IOException e){
            e.printStackTrace();
            return "";
        }

    }

    public static void setTooltipText(View view, CharSequence tooltipText) {
        // From API 26 the platform tooltip is used, and the helper path below is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TooltipApi26.setTooltipText(view, tooltipText);
            return;
        }
        // A pending helper anchored to this view is cleared first, so that it cannot act after its
        // text has been replaced.
        TooltipHelper pending = TooltipHelper.pendingHandler;
        if (pending != null && pending.anchor == view) {
            TooltipHelper.setPendingHandler(null);
        }
        // Null or empty text removes the tooltip: an active helper on this view is hidden and the
        // long-click and hover listeners are detached.
        if (TextUtils.isEmpty(tooltipText)) {
            TooltipHelper active = TooltipHelper.activeHandler;
            if (active != null && active.anchor == view) {
                active.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        // Otherwise a new TooltipHelper is built for the view; the instance is not kept here.
        new TooltipHelper(view, tooltipText);
    }

    /**
     * listFiles returns null when the path is not a readable directory, which is turned into an
     * empty list; otherwise the sorted array is returned as a fixed-size list view.
     */
    public static List listSortedFiles(File file){
        File[] files = file.listFiles();
        if(files != null) Arrays.sort(files, new a4.IndexedComparator(23));
        return files == null ? new ArrayList<>() : Arrays.asList(files);
    }

    /**
     * Children are deleted before their directory, because File.delete only removes an empty
     * directory; only successful deletes are logged.
     */
    public static void deleteRecursively(File file) {
        if(file == null) return;
        if (file.isDirectory())
            for (File child : (List<File>) listSortedFiles(file))
                deleteRecursively(child);

        if(file.delete()) Log.d("f","Deleted:"+file.getAbsolutePath());
    }

    /**
     * The depth and empty checks run after writing but before finish, so an unbalanced or empty
     * result throws JsonWriteException instead of returning partial JSON.
     */
    public static String toJsonString(Object object){
        v9.JsonWriter json = new v9.JsonWriter();
        json.write(object);
        if (json.depth > 0) {
            throw new JsonWriteException("Unclosed JSON objects and/or arrays when closing writer");
        }
        if (json.empty) {
            throw new JsonWriteException("Nothing was written to the JSON writer");
        }
        json.finish();
        return json.out.toString();
    }

    /**
     * Wraps the exception as a value, and throwIfFailure rethrows it unchecked when handed that
     * value back; any other object passes through silently.
     */
    public static final ka.Failure failure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new ka.Failure(exception);
    }

    public static final void throwIfFailure(Object obj) {
        if (obj instanceof ka.Failure) {
            throw sneakyThrow(((ka.Failure) obj).exception);
        }
    }

    /**
     * Only the low byte selects the kind: 0 to 8 map to the names below, and any other value
     * throws; code 7 also carries a constant-pool index in its upper bits.
     */
    public static String describeType(int type, nd.ConstantPool table) {
        switch (type & 0xff) {
            case 0:
                return "top";
            case 1:
                return "int";
            case 2:
                return "float";
            case 3:
                return "double";
            case 4:
                return "long";
            case 5:
                return "null";
            case 6:
                return "uninitialized_this";
            case 7: // object type
                return readObjectTypeName(type, table);
            case 8:
                return "uninitialized";
            default:
                throw new IllegalArgumentException("bad type");
        }
    }

    /**
     * Reverses encodeType: e.g. tag 5 encodes as (5 << 8) | 7 = 1287, and 1287 >>> 8 gives index 5
     * back for the table lookup.
     */
    public static final String readObjectTypeName(int type, nd.ConstantPool table) {
        if ((type & 0xff) != 7) {
            throw new IllegalArgumentException("expecting object type");
        }
        return (String) table.get(type >>> 8);
    }

    /**
     * Returns one of the same type codes that describeType names, not a byte size: a one-char
     * descriptor maps 'F' to 2 (float), 'D' to 3 (double), 'J' to 4 (long) and the int-like chars
     * to 1 (int); longer descriptors become an object code through the constant pool.
     */
    public static final int sizeOfDescriptor(String descriptor, nd.ConstantPool table) {
        if (descriptor.length() != 1) {
            // object
            return encodeType(table.indexOf(descriptor));
        }
        switch (descriptor.charAt(0)) {
            case 'S':
            case 'Z':
            case 'I':
            case 'B':
            case 'C':
                return 1;
            case 'F':
                return 2;
            case 'J':
                return 4;
            case 'D':
                return 3;
            default:
                throw new IllegalArgumentException("bad type");
        }
    }

    /**
     * The index is masked to 16 bits before the shift, so an index above 65535 silently wraps.
     */
    public static final int encodeType(int tag) {
        return ((tag & 0xffff) << 8) | 7;
    }

    /**
     * Codes 3 and 4 are the double and long kinds in describeType.
     */
    public static boolean isWideType(int type) {
        return type == 3 || type == 4;
    }

    /**
     * Throws ClassCastException both when the value is not an instance and when the type itself is
     * not a ClassReference.
     */
    public static final void requireInstance(db.ClassType type, Object value) {
        ya.ClassReference reference = (ya.ClassReference) type;
        if (!reference.isInstance(value)) {
            throw new ClassCastException("Value cannot be cast to " + reference.getQualifiedName());
        }
    }

    /**
     * Accepts 2 through 36 inclusive; 37 or more and anything under 2 throw with the valid range
     * in the message.
     */
    public static void checkRadix(int radix) {
        if (2 > radix || radix >= 37) {
            throw new IllegalArgumentException(x.StringBuilders.of(radix, "radix ", " was not in valid range ")
                    .append(new cb.IntRange(2, 36, 1)).toString());
        }
    }

    /**
     * Any failure, including the checked UnsupportedItagException for a wrong type, is rethrown
     * unchecked through sneakyThrow.
     */
    public static Object getTyped(ParsedNode item, String path, Class<?> clazz) {
        try {
            Object value = getByPath(path, item);
            if (!clazz.isInstance(value)) {
                throw new UnsupportedItagException("Wrong data type at path " + path);
            }
            return clazz.cast(value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * For "a.b.c" the walk calls getNode("a") and then getNode("b") on the result, and the last
     * step reads key "c"; a null node at the end of the walk or a null value both throw with the
     * full path.
     */
    public static Object getByPath(String path, ParsedNode item) throws UnsupportedItagException {
        List<String> steps = Arrays.asList(path.split("\\."));
        for (String step : steps.subList(0, steps.size() - 1)) {
            item = item.getNode(step);
        }
        if (item == null) throw new UnsupportedItagException("Unable to get " + path);
        Object value = item.get(steps.get(steps.size() - 1));
        if (value == null) {
            throw new UnsupportedItagException("Unable to get " + path);
        }
        return value;
    }

    /**
     * A JSON parse error is wrapped in UnsupportedItagException and rethrown unchecked, so callers
     * see one exception type for bad input.
     */
    public static ParsedNode parseJsonObject(String json) {
        try {
            return (ParsedNode) e0.JsonParsers.get().parseJson(json);
        } catch (v9.JsonParseException parsingException) {
            throw sneakyThrow(new UnsupportedItagException("Could not parse JSON", parsingException));
        }
    }

    /**
     * The JSON is parsed into a document, queried with the trimmed path, and the extracted text is
     * parsed again as JSON, so the selected part must itself be valid JSON.
     */
    public static ParsedNode parseJsonPath(String json, String jsonPath) throws v9.JsonParseException {
        kd.Document document = yc.Parser.parse(json);
        id.Utils.requireNotEmpty(jsonPath);
        String trimmed = jsonPath.trim();
        String result = ze.Extensions.select(new md.Query(trimmed, 0, false), document).extract(jsonPath);
        return (ParsedNode) e0.JsonParsers.get().parseJson(result);
    }

    /**
     * Each byte gives 7 value bits, low group first, and a set high bit means another byte
     * follows; e.g. bytes 0xAC 0x02 give 44 | (2 << 7) = 300, stored in result.b, and the returned
     * position is just past the last byte.
     */
    public static int readVarint64(byte[] buffer, int pos, ArrayDecoders.Registers result) {
        long x;
        // the fast case: we have the varint. This should be the most common case.
        int y;
        if ((y = buffer[pos++]) >= 0) {
            result.b = y;
            return pos;
        }
        int c = buffer[pos++];
        x = (y & 127) | ((long)(c & 127) << 7);
        for (int shift = 14; c < 0; shift += 7) {
            // remaining bytes
            c = buffer[pos++];
            x |= (long) (c & 127) << shift;
        }

        result.b = x;
        return pos;
    }

    /**
     * Little-endian: byte offset is the lowest 8 bits, so bytes 01 00 00 00 read as 1; masking
     * with 255 stops sign extension of negative bytes.
     */
    public static int readFixed32(int offset, byte[] data) {
        return (data[offset] & 255)
                | ((data[offset + 1] & 255) << 8)
                | ((data[offset + 2] & 255) << 16)
                | ((data[offset + 3] & 255) << 24);
    }

    /**
     * Same little-endian layout over 8 bytes; the 0xffL masks widen to long before shifting, so
     * shifts of 32 and more keep their bits.
     */
    public static long readFixed64(int offset, byte[] data) {
        return (data[offset  ] & 0xffL)
                | ((data[offset+1] & 0xffL) << 8)
                | ((data[offset+2] & 0xffL) << 16)
                | ((data[offset+3] & 0xffL) << 24)
                | ((data[offset+4] & 0xffL) << 32)
                | ((data[offset+5] & 0xffL) << 40)
                | ((data[offset+6] & 0xffL) << 48)
                | ((data[offset+7] & 0xffL) << 56);
    }

    /**
     * Result goes to result.a; a first byte with the high bit set hands off to readVarint32Slow
     * with that byte already consumed.
     */
    public static int readVarint32(byte[] buffer, int pos, ArrayDecoders.Registers result) {
        // the fast case: we have the varint. This should be the most common case.
        int y;
        if ((y = buffer[pos++]) >= 0) {
            result.a = y;
            return pos;
        } else {
            return readVarint32Slow(y, buffer, pos ,result);
        }

    }

    /**
     * Takes the first byte's value in x and then adds 7 bits per further byte; only 32 bits are
     * kept, so the fifth byte's upper bits fall off the int.
     */
    public static int readVarint32Slow(int x, byte[] buffer, int pos, ArrayDecoders.Registers result) {
        // byte 0

        x &= 0x7f;
        // byte 1
        int c;
        if ((c = buffer[pos++]) >= 0) {
            x |= c << 7;
            result.a = x;
            return pos;
        }
        x |= (c & 0x7f) << 7;
        // byte 2, continued
        if ((c = buffer[pos++]) >= 0) {
            x |= c << 14;
            result.a = x;
            return pos;
        }
        x |= (c & 0x7f) << 14;
        // byte 3, continued
        if ((c = buffer[pos++]) >= 0) {
            x |= c << 21;
            result.a = x;
            return pos;
        }
        x |= (c & 0x7f) << 21;
        // byte 4, continued
        if ((c = buffer[pos++]) >= 0) {
            x |= c << 28;
            result.a = x;
            return pos;
        }
        x |= (c & 0x7f) << 28;

        // byte 5 and greater, discarded
        while (buffer[pos++] < 0) {
        }
        result.a = x;

        return pos;

    }

    /**
     * A varint length is followed by that many bytes; a negative length or one running past the
     * array end throws before any bytes are taken, and zero length gives ByteString.EMPTY without
     * advancing past start.
     */
    public static int readBytesField(byte[] buffer, int pos, ArrayDecoders.Registers result) throws InvalidProtocolBufferException {
        int length;
        int start = readVarint32(buffer, pos, result);

        if ((length = result.a) < 0) throw InvalidProtocolBufferException.negativeSize();
        if (length > (buffer.length - start)) throw InvalidProtocolBufferException.truncatedMessage();
        if (length == 0) {
            result.c = ByteString.EMPTY;
            return start;
        } else {
            result.c = ByteString.c(start, buffer, length);
            return start + length;
        }
    }

    /**
     * Creates a fresh message, fills it via parseGroupWithLimit, passes it to schema.d and
     * publishes it in registers.c; the returned value is the position after the group.
     */
    public static int parseMessageField(Schema schema, byte[] bArr, int start, int end, int endGroup, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        Object message = schema.newInstance();
        int parseGroupWithLimit = parseGroupWithLimit(message, schema, bArr, start, end, endGroup, registers);
        schema.d(message);
        registers.c = message;
        return parseGroupWithLimit;
    }

    /**
     * The counter in registers.d is raised before parsing and lowered after; reaching 100 throws,
     * which bounds recursion on deeply nested input.
     */
    public static int parseGroupWithLimit(Object obj, Schema schema, byte[] bArr, int position, int limit, int endGroup, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        MessageSchema messageSchema = (MessageSchema) schema;
        if (++registers.d >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        position = messageSchema.D(obj, bArr, position, limit, endGroup, registers);
        registers.d--;
        registers.c = obj;
        return position;
    }

    /**
     * The low 3 bits of the tag give the wire type and the rest give the field number, which may
     * not be 0; each case stores the field in unknownFieldSet and returns the position after it.
     */
    public static int parseUnknownField(int tag, byte[] input, int position, int limit, UnknownFieldSetLite unknownFieldSet, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        int value;
        if (tag >>> 3 == 0) {
            throw InvalidProtocolBufferException.invalidWireType();
        }
        switch (tag & 7) {
            case 0:
                value = readVarint64(input, position, registers);
                unknownFieldSet.f(tag, registers.b);
                return value;
            case 1:
                // Wire type 1 is a fixed 8 bytes and type 5 a fixed 4 bytes, so neither needs a
                // length prefix.
                unknownFieldSet.f(tag, readFixed64(position, input));
                return position + 8;
            case 2:
                position = readVarint32(input, position, registers);
                value = registers.a;
                if (value < 0) {
                    throw InvalidProtocolBufferException.negativeSize();
                }
                // Same bounds rule as readBytesField: the length must fit in the bytes left in the
                // array.
                if (value <= input.length - position) {
                    if (value == 0) {
                        unknownFieldSet.f(tag, ByteString.EMPTY);
                    } else {
                        unknownFieldSet.f(tag, ByteString.c(position, input, value));
                    }
                    return position + value;
                }
                throw InvalidProtocolBufferException.truncatedMessage();
            case 3:
                // a group: read nested fields until the matching end-group tag
                UnknownFieldSetLite group = new UnknownFieldSetLite();
                // The end tag keeps the field number and sets wire type 4; e.g. start tag 0x1B
                // (field 3, type 3) gives (0x1B & -8) | 4 = 0x1C.
                int endTag = (tag & -8) | 4;
                if (++registers.d >= 100) {
                    throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }
                int nextTag = 0;
                while (position < limit) {
                    position = readVarint32(input, position, registers);
                    nextTag = registers.a;
                    if (nextTag == endTag) {
                        break;
                    }
                    position = parseUnknownField(nextTag, input, position, limit, group, registers);
                }
                registers.d--;
                // Running past the limit or leaving the loop without the matching end tag means
                // the group was not closed, so the parse fails.
                if (position > limit || nextTag != endTag) {
                    throw InvalidProtocolBufferException.parseFailure();
                }
                unknownFieldSet.f(tag, group);
                return position;
            case 5:
                unknownFieldSet.f(tag, readFixed32(position, input));
                return position + 4;
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }

    /**
     * Marker written before a parcelable: 0 means no value followed, so readParcelable returns
     * null without calling the creator.
     */
    public static final int NONE = 0;

    /**
     * Must pair with writeParcelable: it reads the int marker that method writes and only then
     * lets the creator read the payload.
     */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        final boolean hasCreator = parcel.readInt() != NONE;
        if (hasCreator) {
            return creator.createFromParcel(parcel);
        } else {
            return null;
        }
    }

    public static void writeParcelable(Parcel dest, Parcelable val, int flags) {
        if (val != null) {
            dest.writeInt(1);
            val.writeToParcel(dest,flags);
        } else {
            dest.writeInt(0);
        }
    }

    public abstract int getCount();

    public abstract String getSql();

    public abstract void bindStatement(q4.DbStatement statement, Object entity);

    /**
     * A null entity returns -1 without preparing a statement; otherwise the statement is closed on
     * both paths before the new row id is read.
     */
    public long insertAndGetId(q4.DbConnection connection, Object entity) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (entity == null) {
            return -1L;
        }
        q4.DbStatement stmt = connection.prepare(getSql());
        try {
            bindStatement(stmt, entity);
            stmt.step();
        } catch (Throwable e) {
            // close the statement, keeping the failure as the cause
            try {
                throw e;
            } finally {
                ze.Extensions.closeFinally(stmt, e);
            }
        }
        ze.Extensions.closeFinally(stmt, null);
        return id.Utils.lastInsertRowId(connection);
    }

    /**
     * One prepared statement is reused for all entities and reset after each step; a null entity
     * adds -1 so that the returned ids stay aligned with the input order, and a null collection
     * gives the empty list.
     */
    public List insertAll(q4.DbConnection connection, Collection entities) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (entities == null) {
            return EmptyList.INSTANCE;
        }
        ma.ListBuilder ids = bf.Lists.createListBuilder();
        q4.DbStatement stmt = connection.prepare(getSql());
        try {
            for (Object entity : entities) {
                if (entity == null) {
                    ids.add(-1L);
                } else {
                    bindStatement(stmt, entity);
                    stmt.step();
                    stmt.reset();
                    ids.add(Long.valueOf(id.Utils.lastInsertRowId(connection)));
                }
            }
        } catch (Throwable e) {
            // close the statement, keeping the failure as the cause
            try {
                throw e;
            } finally {
                ze.Extensions.closeFinally(stmt, e);
            }
        }
        ze.Extensions.closeFinally(stmt, null);
        return bf.Lists.build(ids);
    }

    public abstract int measureItem(LayoutParams canvas);

    /**
     * Both items are placed at the same time and must share a type; for type 1 they cross when
     * f2's element 0 is below f1's element 2, for type 6 when f2's element 2 exceeds f1's element
     * 0, and any other type never crosses.
     */
    public static boolean isCrossed(rb.RenderContext c,qb.DanmakuItem f1,qb.DanmakuItem f2,long start){
        float[] g1 = f1.getRectAtTime(c,start);
        float[] g2 = f2.getRectAtTime(c,start);
        if(g1 == null || g2 == null) return false;

        int type = f1.getType();
        if(type != f2.getType()) return false;

        if(type == 1){
            if(g2[0] < g1[2]) return true;
        }
        else if(type == 6){
            if(g2[2] > g1[0]) return true;
        }
        return false;
    }

    /**
     * Checks run in order: differing types or an outside f1 refuse first; a time gap of zero or
     * less returns true before the threshold and shown checks.
     */
    public static boolean canMerge(rb.RenderContext c,qb.DanmakuItem f1,qb.DanmakuItem f2,long thresold,long start){
        int type = f1.getType();
        if(type != f2.getType()) return false;
        if(f1.isOutside()) return false;

        long duration = f2.getTime() - f1.getTime();
        if(duration <= 0) return true;

        // E.g. f1 at 1000 and f2 at 1500 with threshold 400 gives a gap of 500, which is at least
        // 400, so they are refused.
        if(Math.abs(duration) >= thresold) return false;
        if(f1.isShown() || f2.isShown()) return false;
        if(type == 5) return true;
        if(type == 4) return true;

        // For other types the items are tested for crossing at the given start and again at the
        // end of f1's duration.
        if(isCrossed(c,f1,f2,start)) return  true;
        if( isCrossed(c,f1,f2,f1.getTime() + f1.duration.value)) return true;
        return false;
    }

    /**
     * Split with limit -1 keeps trailing empty parts, so "a/nb/n" gives three lines "a", "b" and
     * ""; text without "/n" leaves lines unchanged.
     */
    public static void fillText(qb.DanmakuItem danmaku, String text) {
        danmaku.text = text;
        // "/n" marks a line break inside the text
        if (!TextUtils.isEmpty(text) && text.toString().contains("/n")) {
            String[] lines = String.valueOf(danmaku.text).split("/n", -1);
            if (lines.length > 1) {
                danmaku.lines = lines;
            }
        }
    }

    /**
     * Draws the danmaku into the cache's bitmap and, when tiling is on and the bitmap is
     * oversized, copies it into a grid of smaller tiles; a null cache gets a new DrawingCache.
     */
    public static p3.DrawingCache renderToTiles(qb.DanmakuItem danmaku, rb.RenderContext renderContext, p3.DrawingCache cache, int colorDepth) {
        p3.DrawingCache buff = cache == null ? new p3.DrawingCache(1) : cache;
        int width = (int) Math.ceil(danmaku.paintWidth);
        int height = (int) Math.ceil(danmaku.paintHeight);
        int density = renderContext.density;
        p3.DrawingCacheHolder holder = buff.holder;
        Bitmap bitmap;
        // The bitmap is reused only when both rounded-up paint dimensions fit the recorded size;
        // otherwise a new one is made at exactly the paint size.
        if (width <= holder.a && height <= holder.b && (bitmap = (Bitmap) holder.e) != null) {
            // the current bitmap is large enough, reuse it
            bitmap.eraseColor(0);
            ((Canvas) holder.d).setBitmap((Bitmap) holder.e);
            holder.b();
        } else {
            if ((Bitmap) holder.e != null) {
                holder.a();
            }
            holder.a = width;
            holder.b = height;
            // colorDepth 32 selects ARGB_8888; any other value uses the smaller ARGB_4444.
            Bitmap.Config bitmapConfig = colorDepth == 32 ? Bitmap.Config.ARGB_8888 : Bitmap.Config.ARGB_4444;
            bitmap = NativeBitmapFactory.createBitmap(width, height, bitmapConfig);
            holder.e = bitmap;
            if (density > 0) {
                holder.c = density;
                bitmap.setDensity(density);
            }
            Canvas holderCanvas = (Canvas) holder.d;
            if (holderCanvas == null) {
                Canvas newCanvas = new Canvas((Bitmap) holder.e);
                holder.d = newCanvas;
                newCanvas.setDensity(density);
            } else {
                holderCanvas.setBitmap((Bitmap) holder.e);
            }
        }
        int rowBytes = ((Bitmap) holder.e).getRowBytes();
        // Size is tracked as height times row bytes, i.e. the bitmap's memory footprint.
        buff.size = ((Bitmap) holder.e).getHeight() * rowBytes;

        p3.DrawingCacheHolder result = buff.get();
        if (result == null) return buff;

        Canvas canvas = (Canvas) result.d;
        // Drawing is synchronized on the render context, so only one thread draws through its
        // renderer at a time.
        synchronized (renderContext) {
            rb.DanmakuRenderer renderer = renderContext.renderer;
            if (renderer != null) {
                renderer.drawDanmaku(danmaku, canvas, 0.0F, 0.0F, true, renderContext.options);
            }
        }
        if (renderContext.tilingEnabled) {
            int tw = renderContext.maxTileWidth;
            int th = renderContext.maxTileHeight;
            int tileWidth = renderContext.maxBitmapWidth;
            int tileHeight = renderContext.maxBitmapHeight;
            result.b();
            width = result.a;
            height = result.b;
            // split bitmaps that are too large into tiles
            if (width > 0 && height > 0 && (Bitmap) result.e != null &&
                    (width > tileWidth || height > tileHeight)) {
                tileWidth = Math.min(tileWidth, tw);
                tileHeight = Math.min(tileHeight, th);
                // Column and row counts round up; e.g. width 5000 with tileWidth 2048 gives 5000 /
                // 2048 = 2 plus 1 for the remainder, so 3 columns, and tileW = 5000 / 3 = 1666.
                int cols = width / tileWidth + (width % tileWidth == 0 ? 0 : 1);
                int rows = height / tileHeight + (height % tileHeight == 0 ? 0 : 1);
                int tileW = width / cols;
                int tileH = height / rows;
                Bitmap[][] memoryCache = new Bitmap[rows][cols];
                if ((Canvas) result.d == null) {
                    Canvas tileCanvas = new Canvas();
                    result.d = tileCanvas;
                    density = result.c;
                    if (density > 0) {
                        tileCanvas.setDensity(density);
                    }
                }
                Rect src = new Rect();
                Rect dst = new Rect();
                // Each tile is drawn by pointing the holder canvas at the tile and copying its
                // source rectangle; the canvas is set back to the full bitmap afterwards.
                for (int row = 0; row < rows; row++) {
                    for (int col = 0; col < cols; col++) {
                        Bitmap tile = NativeBitmapFactory.createBitmap(tileW, tileH, Bitmap.Config.ARGB_8888);
                        memoryCache[row][col] = tile;
                        density = result.c;
                        if (density > 0) {
                            tile.setDensity(density);
                        }
                        ((Canvas) result.d).setBitmap(tile);
                        final int left = col * tileW;
                        final int top = row * tileH;
                        src.set(left, top, left + tileW, top + tileH);
                        dst.set(0, 0, tile.getWidth(), tile.getHeight());
                        ((Canvas) result.d).drawBitmap((Bitmap) result.e, src, dst, null);
                    }
                }
                ((Canvas) result.d).setBitmap((Bitmap) result.e);
                result.f = memoryCache;
            }
        }
        return buff;
    }

    /**
     * Parses the first message at position, then peeks the next tag: while it equals tag, another
     * message is parsed after it; on a different tag the loop stops at the position before that
     * tag, so the caller reads it again.
     */
    public static int parseRepeatedMessage(Schema schema, int tag, byte[] data, int position, int limit, Internal.ProtobufList list, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        Object message = schema.newInstance();
        position = parseLengthDelimited(message, schema, data, position, limit, registers);
        schema.d(message);
        registers.c = message;
        list.add(message);

        while(position < limit) {
            int index = readVarint32(data, position, registers);
            if(tag != registers.a) break;

            message = schema.newInstance();
            position = parseLengthDelimited(message, schema, data, index, limit, registers);
            schema.d(message);
            registers.c = message;
            list.add(message);
        }

        return position;
    }

    /**
     * Fast path: a length byte with the high bit clear is used directly, e.g. 0x05 at position p
     * gives data p+1 to p+6; a negative byte continues through readVarint32Slow.
     */
    public static int parseLengthDelimited(Object message, Schema schema, byte[] data, int position, int limit, ArrayDecoders.Registers registers) throws InvalidProtocolBufferException {
        int startIndex = position + 1;
        int length = data[position];
        if(length < 0) {
            startIndex = readVarint32Slow(length, data, startIndex, registers);
            length = registers.a;
        }

        // The payload must fit before limit, and the nesting counter rule from parseGroupWithLimit
        // applies here as well.
        if(length < 0 || length > limit - startIndex) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }

        if(++registers.d >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int end = startIndex + length;
        schema.f(message, data, startIndex, end, registers);
        registers.d--;
        registers.c = message;
        return end;
    }

    // reads consecutive varint entries that share the same tag
    public static int readPackedVarints(int tag, byte[] data, int index, int limit, Internal.ProtobufList list, ArrayDecoders.Registers registers) {
        IntArrayList array = (IntArrayList) list;
        // The first value is read at index; each later entry is taken only if the tag in front of
        // it equals tag, and on a mismatch index stays before that tag so the caller re-reads it.
        index = readVarint32(data, index, registers);
        array.b(registers.a);
        while(index < limit) {
            int index2 = readVarint32(data, index, registers);
            if(tag != registers.a) {
                break;
            }

            index = readVarint32(data, index2, registers);
            array.b(registers.a);
        }

        return index;
    }

    public static List filterAndMap(ParsedList streams) {
        return (List) streams.stream()
                .filter(new com.github.catvod.bean.IndexedPredicate(26))
                .map(new app.media.IndexedFunction(13))
                .collect(Collectors.toList());
    }

    public abstract int readChunk(int first,byte[] data);
    public abstract boolean isEnabled();
    public abstract float getScale();


    public abstract View findViewById(int id);

    public abstract void release();

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
