/*
 * Turns a List into bytes with Java object serialization and back, and checks lists for emptiness
 * without failing on null. serialize and deserialize are a pair: bytes from serialize are fed to
 * deserialize, which needs the same element classes available to rebuild them.
 */
package com.tapsdk.tapad.internal.tracker.experiment.device;

import com.tapsdk.tapad.dialog.config.GuardedInvoker;
import com.tapsdk.tapad.internal.animation.AnimationUtils;
import com.tapsdk.tapad.internal.visibility.ApiBridge;
import com.tapsdk.tapad.internal.dialog.fragment.ReflectionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

public class ListSerializer {
    public static <T> byte[] serialize(List<T> list) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        ApiBridge.writeObject(objectOutputStream, list);
        // The bytes come from the in-memory buffer that the object stream writes into.
        byte[] byteArray = GuardedInvoker.toByteArray(byteArrayOutputStream);
        return byteArray;
    }

    public static <T> List<T> deserialize(byte[] bArr) throws IOException, ClassNotFoundException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object objectValue = AnimationUtils.readObject(objectInputStream);
        // Unchecked cast: the element type T is never verified, so a wrong element type only fails
        // when a caller reads an element, while a payload that is not a List fails here.
        List<T> list = (List) objectValue;
        return list;
    }

    // A null list counts as empty.
    public static <T> boolean isEmpty(List<T> list) {
        if (list != null) {
            boolean isEmpty = ReflectionUtils.isEmpty(list);
            if (isEmpty) {
                return true;
            }
            // A non-null list gets its answer from ReflectionUtils.isEmpty alone.
            return false;
        }
        return true;
    }
}
