/*
 * Maps JSON text or a JSONObject onto Java objects by reflectively calling declared constructors
 * that take a JSONObject, and converts org.json trees into plain lists and maps. Each public parse
 * method calls a ...Guarded wrapper, which runs the private parser only when a check() call on
 * another class meets its threshold and otherwise returns null. The wrappers pass any throwable on
 * unchecked through rethrow, so reflective checked exceptions reach the public methods, where
 * anything that is not already a JSONException is rebuilt around the input text. Primitive error
 * messages use text decoded from the shared LOOKUP_CODES table.
 */
package com.tapsdk.tapad.internal.json.binding;

import com.tapsdk.tapad.TapAdFlags;
import com.tapsdk.tapad.exceptions.ApiCallHelper;
import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.dialog.config.TapAdCallBridge;
import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.ReflectAccessor;
import com.tapsdk.tapad.internal.animation.kit.ObjectAccessors;
import com.tapsdk.tapad.internal.download.DownloadBridge;
import com.tapsdk.tapad.internal.download.core.breakpoint.CallDispatcher;
import com.tapsdk.tapad.internal.download.core.breakpoint.GuardedInvokers;
import com.tapsdk.tapad.internal.download.dispatch.SafeInvokers;
import com.tapsdk.tapad.internal.download.support.dispatch.ViewInvalidator;
import com.tapsdk.tapad.internal.download.helper.DownloadHelper;
import com.tapsdk.tapad.internal.download.file.util.ViewHelper;
import com.tapsdk.tapad.internal.download.connect.intercept.SafeInvoker;
import com.tapsdk.tapad.internal.download.support.bridge.reflect.StringDecoder;
import com.tapsdk.tapad.internal.download.bridge.ReflectiveCalls;
import com.tapsdk.tapad.internal.interaction.CallWrappers;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.json.common.ThrowableCalls;
import com.tapsdk.tapad.internal.json.common.ArrayCalls;
import com.tapsdk.tapad.internal.logging.FloatSupport;
import com.tapsdk.tapad.internal.logging.AccessHelper;
import com.tapsdk.tapad.internal.misc.callback.TypeHelper;
import com.tapsdk.tapad.internal.misc.callback.TextCalls;
import com.tapsdk.tapad.internal.misc.types.TypeArguments;
import com.tapsdk.tapad.internal.misc.arrays.ArrayWriter;
import com.tapsdk.tapad.internal.platform.primitives.PrimitiveTypes;
import com.tapsdk.tapad.internal.reader.JsonArrayReader;
import com.tapsdk.tapad.internal.tracker.experiment.entities.TapAdBridge;
import com.tapsdk.tapad.internal.tracker.experiment.ExperimentUtils;
import com.tapsdk.tapad.popup.core.TapAdCallHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;
import com.tapsdk.tapad.popup.core.view.PopupHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless utility: every member is static, and the only shared data is the LOOKUP_CODES table.
 */
public class JsonMapper {

    /**
     * Parses generic types: the TypeToken's raw class must declare a constructor taking a
     * JSONObject followed by one Class per type argument. The result is null when the guard in
     * parseTypedGuarded is not met.
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) throws JSONException {
        try {
            return (T) parseTypedGuarded(json, typeToken);
        } catch (Exception e) {
            // A JSONException is passed on as is. Any other exception becomes a new JSONException
            // whose message is the raw input, handed to ThrowableCalls.initCause together with the
            // original.
            JSONException mappedException = e instanceof JSONException ? (JSONException) e : (JSONException) ThrowableCalls.initCause(new JSONException(json), e);
            throw mappedException;
        }
    }

    /**
     * Entry point for plain classes; parseValue picks the strategy from the class kind, and a
     * guard miss yields null.
     */
    public static <T> T fromJsonClass(String json, Class<T> clazz) throws JSONException {
        try {
            return (T) parseValueGuarded(json, clazz);
        } catch (Exception e) {
            JSONException mappedException = e instanceof JSONException ? (JSONException) e : (JSONException) ThrowableCalls.initCause(new JSONException(json), e);
            throw mappedException;
        }
    }

    /**
     * Skips string parsing and hands the given object straight to the class's JSONObject
     * constructor; the error message uses ViewHelper.asString of the object.
     */
    public static <T> T fromJsonObject(JSONObject json, Class<T> clazz) throws JSONException {
        try {
            return (T) parseBeanGuarded(json, clazz);
        } catch (Exception e) {
            JSONException mappedException = e instanceof JSONException ? (JSONException) e : (JSONException) ThrowableCalls.initCause(new JSONException(ViewHelper.asString(json)), e);
            throw mappedException;
        }
    }

    // Drops the first and last character of the trimmed value.
    private static String unquote(String value) {
        String trimmed = ApiBridge.trim(value);
        int length = CallDispatcher.length(trimmed);
        return TapAdCallHelper.substring(trimmed, 1, length - 1);
    }

    /**
     * Nested JSONArrays go to ObjectAccessors.toList and nested JSONObjects go to
     * SafeInvoker.toMap; all other values are added unchanged, so the list keeps the array's order
     * and length.
     */
    public static List<Object> toList(JSONArray array) throws JSONException {
        ArrayList<Object> list = new ArrayList();

        // The length is read again on every pass; an empty array gives an empty list.
        for(int i = 0; i < SafeInvokers.length(array); ++i) {
            Object value = TapAdCallBridge.get(array, i);
            if (value instanceof JSONArray) {
                value = ObjectAccessors.toList((JSONArray)value);
            } else if (value instanceof JSONObject) {
                value = SafeInvoker.toMap((JSONObject)value);
            }

            CallWrappers.add(list, value);
        }

        return list;
    }

    /**
     * Builds a HashMap, so key order is not kept, and each key from the object appears once.
     * Nested values are converted the same way as in toList.
     */
    public static Map<String, Object> toMap(JSONObject object) throws JSONException {
        HashMap<String, Object> map = new HashMap();
        Iterator keys = ReflectAccessor.keys(object);

        while(ReflectAccessor.hasNext(keys)) {
            String key = (String)SafeInvokers.next(keys);
            Object value = DownloadBridge.get(object, key);
            if (value instanceof JSONArray) {
                value = ObjectAccessors.toList((JSONArray)value);
            } else if (value instanceof JSONObject) {
                value = SafeInvoker.toMap((JSONObject)value);
            }

            PopupHelper.put(map, key, value);
        }

        return map;
    }

    /**
     * Although named typeName, the first argument is JSON object text. For a token of Foo<A, B>,
     * the raw class Foo needs a constructor Foo(JSONObject, Class, Class).
     */
    private static <T> T parseTyped(String typeName, TypeToken<T> typeToken) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<?> clazz = (Class)TypeHelper.getRawType(ApiCallHelper.getType(typeToken));
        Type[] argumentTypes = TypeArguments.getActualTypeArguments(ApiCallHelper.getType(typeToken));
        // The slot count is the number of type arguments plus one for the JSONObject, so with two
        // arguments paramTypes has length 3.
        Class<?>[] paramTypes = new Class[argumentTypes.length + 1];
        Constructor<?> constructor;
        paramTypes[0] = JSONObject.class;

        for(int i = 1; i < paramTypes.length; ++i) {
            paramTypes[i] = Class.class;
        }

        constructor = ReflectiveCalls.getDeclaredConstructor(clazz, paramTypes);
        AccessHelper.setAccessible(constructor, true);
        Object[] values = new Object[paramTypes.length];
        // JSON text that is not an object fails here with a JSONException before any constructor
        // runs.
        values[0] = new JSONObject(typeName);

        // Each type argument is passed unchanged in the same order, shifted by one because slot 0
        // holds the JSONObject.
        for(int i = 1; i < values.length; ++i) {
            values[i] = argumentTypes[i - 1];
        }

        return (T) ReflectiveCalls.newInstance(constructor, values);
    }

    /**
     * Builds an array of clazz's component type from JSON array text. Each supported primitive
     * component type has its own read and write pair, and other component types are built element
     * by element through their JSONObject constructor.
     */
    private static <T> T parseList(String json, Class<T> clazz) throws JSONException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        Class<?> type = DownloadHelper.getComponentType(clazz);
        JSONArray array = new JSONArray(json);
        int arrayLength = SafeInvokers.length(array);
        // The result always has exactly the JSON array's length; for an empty array this is a
        // zero-length array of the component type.
        Object result = CompatBridge.newArray(type, arrayLength);
        // A primitive component type that none of the five branches match throws even for an empty
        // array.
        if (TypeHelper.isPrimitive(type)) {
            if (type == PrimitiveTypes.primitiveType()) {
                for (int i = 0; i < arrayLength; ++i) {
                    ArrayWriter.setElement(result, i, JsonArrayReader.getElement(array, i));
                }
            } else if (type == JsonArrayReader.primitiveType()) {
                for (int i = 0; i < arrayLength; ++i) {
                    ExperimentUtils.setElement(result, i, TapAdBridge.getElement(array, i));
                }
            } else if (type == CallBridge.primitiveType()) {
                for (int i = 0; i < arrayLength; ++i) {
                    GuardedInvokers.setElement(result, i, DownloadHelper.getElement(array, i));
                }
            } else if (type == FloatSupport.floatType()) {
                for (int i = 0; i < arrayLength; ++i) {
                    // The element is read as a double and narrowed to float, so values beyond
                    // float range or precision lose accuracy.
                    GuardedInvoker.setFloat(result, i, (float) CallWrappers.getDouble(array, i));
                }
            } else if (type == TypeArguments.doubleType()) {
                for (int i = 0; i < arrayLength; ++i) {
                    GuardedInvoker.setDouble(result, i, CallWrappers.getDouble(array, i));
                }
            } else {
                // The message joins the input JSON, a text piece decoded from entries 0 to 2 of
                // lookupCodes(), and the type name.
                StringBuilder builder = new StringBuilder();
                TapAdCallBridge.append(builder, json);
                TapAdCallBridge.append(builder, StringDecoder.decode(lookupCodes(), 0, 3, 2625));
                TapAdCallBridge.append(builder, ReflectAccessor.getName(type));
                throw new UnsupportedOperationException(TextCalls.asString(builder));
            }
        } else {
            // The constructor lookup runs before the loop, so a component type without a
            // JSONObject constructor fails even on an empty array. Each element must itself be a
            // JSON object.
            Constructor<?> constructor = ReflectiveCalls.getDeclaredConstructor(type, new Class[]{JSONObject.class});
            AccessHelper.setAccessible(constructor, true);
            for (int i = 0; i < arrayLength; ++i) {
                ArrayCalls.set(result, i, ReflectiveCalls.newInstance(constructor,
                        new Object[]{SafeInvokers.getJSONObject(array, i)}));
            }
        }

        return (T) result;
    }

    /**
     * Requires a declared single JSONObject constructor; setAccessible lets it be private.
     * Exceptions thrown inside it arrive wrapped in InvocationTargetException.
     */
    private static <T> T parseBean(JSONObject json, Class<T> clazz) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        Class<?>[] paramTypes = new Class[1];
        paramTypes[0] = JSONObject.class;
        Constructor<?> constructor = ReflectiveCalls.getDeclaredConstructor(clazz, paramTypes);
        AccessHelper.setAccessible(constructor, true);
        Object[] values = new Object[1];
        values[0] = json;
        return (T) ReflectiveCalls.newInstance(constructor, values);
    }

    /**
     * Order matters: arrays are tested before primitives, and String before the general object
     * case. For String, the value is trimmed and its first and last characters dropped, so a
     * trimmed length of 5 keeps indices 1 to 4.
     */
    private static <T> T parseValue(String json, Class<T> clazz) throws NoSuchMethodException, InstantiationException, IllegalAccessException, JSONException, InvocationTargetException {
        if (ArrayCalls.isArray(clazz)) {
            return (T) parseListGuarded(json, clazz);
        } else if (TypeHelper.isPrimitive(clazz)) {
            return (T) parseSimpleGuarded(json, clazz);
        } else if (clazz == String.class) {
            return (T) unquoteGuarded(json);
        } else {
            return (T) parseJsonStringGuarded(json, clazz);
        }
    }

    /**
     * The text must be a JSON object; JSON array text or a scalar fails in the JSONObject
     * constructor.
     */
    private static <T> T parseJsonString(String json, Class<T> clazz) throws NoSuchMethodException, JSONException, IllegalAccessException, InvocationTargetException, InstantiationException {
        return (T) parseBeanGuarded(new JSONObject(json), clazz);
    }

    /**
     * Converts a bare scalar string by matching clazz against five primitive types in turn, each
     * with its own parse call; the result is returned boxed.
     */
    private static <T> T parseSimple(String json, Class<T> clazz) {
        Object value;
        if (clazz == PrimitiveTypes.primitiveType()) {
            value = CallDispatcher.parseValue(json);
        } else if (clazz == JsonArrayReader.primitiveType()) {
            value = TapAdBridge.parseValue(json);
        } else if (clazz == CallBridge.primitiveType()) {
            value = StringDecoder.parseValue(json);
        } else if (clazz == FloatSupport.floatType()) {
            value = ViewHelper.parseFloat(json);
        } else if (clazz == TypeArguments.doubleType()) {
            value = TypeHelper.parseDouble(json);
        } else {
            // Built like the parseList message, but using entries 3 to 5 of lookupCodes() through
            // ReflectiveCalls.decode.
            StringBuilder builder = new StringBuilder();
            TapAdCallBridge.append(builder, json);
            TapAdCallBridge.append(builder, ReflectiveCalls.decode(lookupCodes(), 3, 3, 3129));
            TapAdCallBridge.append(builder, ReflectAccessor.getName(clazz));
            throw new UnsupportedOperationException(TextCalls.asString(builder));
        }
        return (T) value;
    }

    /**
     * The guard passes when ViewInvalidator.check() is zero or less; otherwise null is returned
     * without parsing.
     */
    public static Object parseValueGuarded(Object json, Object clazz) {
        try {
            // The casts to String and Class run inside the try, so a wrong argument type also
            // leaves through rethrow.
            if (ViewInvalidator.check() <= 0) {
                return parseValue((String) json, (Class)clazz);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Parses only when FloatSupport.check() is zero or more.
     */
    public static Object parseJsonStringGuarded(Object json, Object clazz) {
        try {
            if (FloatSupport.check() >= 0) {
                return parseJsonString((String) json, (Class)clazz);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Needs ReflectiveCalls.check() to be strictly negative.
     */
    public static Object parseTypedGuarded(Object json, Object typeToken) {
        try {
            if (ReflectiveCalls.check() < 0) {
                return parseTyped((String) json, (TypeToken)typeToken);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Shares ReflectiveCalls.check() with parseTypedGuarded but also accepts zero.
     */
    public static Object parseListGuarded(Object json, Object clazz) {
        try {
            if (ReflectiveCalls.check() <= 0) {
                return parseList((String) json, (Class)clazz);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Unlike most wrappers it has no try block; it unquotes only when DownloadBridge.check() is
     * negative.
     */
    public static String unquoteGuarded(Object json) {
        if (DownloadBridge.check() < 0) {
            return unquote((String) json);
        }
        return null;
    }

    /**
     * Returns the shared table itself, not a copy, when ReflectiveCalls.check() is negative, and
     * null otherwise, so callers must not write to it.
     */
    public static short[] lookupCodes() {
        if (ReflectiveCalls.check() < 0) {
            return LOOKUP_CODES;
        }
        return null;
    }

    /**
     * No try block either; parseSimple throws only unchecked exceptions, so nothing needs rethrow
     * here.
     */
    public static Object parseSimpleGuarded(Object json, Object clazz) {
        if (TypeArguments.check() >= 0) {
            return parseSimple((String) json, (Class)clazz);
        }
        return null;
    }

    /**
     * Used by fromJsonObject and by parseJsonString; the guard passes when TapAdFlags.check() is
     * zero or less.
     */
    public static Object parseBeanGuarded(Object json, Object clazz) {
        try {
            if (TapAdFlags.check() <= 0) {
                return parseBean((JSONObject) json, (Class)clazz);
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws the given throwable without the compiler's checked-exception check.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Six entries read in two groups of three: offset 0 for parseList messages and offset 3 for
     * parseSimple messages.
     */
    private static final short[] LOOKUP_CODES = {2657, 2668, 2657, 3097, 3092, 3097};
}
