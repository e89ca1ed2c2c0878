/*
 * Finds the type argument that a subclass passes to TypeToken and stores it in superType. Each
 * switch case does one step and sets the next state string, until the case that
 * StringCodec.stateCode maps to 1749763 returns. The locals carry data between the steps: the
 * runtime class, its generic superclass, that type's arguments, then the first argument.
 */
package com.tapsdk.tapad.internal.json.binding;

import com.tapsdk.tapad.f.bridge.CallBridge;
import com.tapsdk.tapad.internal.bridge.codec.StringCodec;
import com.tapsdk.tapad.internal.m.callback.ApiHelper;
import com.tapsdk.tapad.popup.core.view.CompatBridge;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    /**
     * Public, so any code can read or replace it after construction.
     */
    public ParameterizedType superType;

    // Captures the first type argument of the subclass' generic superclass as a ParameterizedType.
    protected TypeToken() {
        ParameterizedType parameterized = null;
        Class rawClass = null;
        String state = "\u06e8\u06e3";
        Type[] typeArgs = null;
        Type type = null;
        while (true) {
            switch (StringCodec.stateCode(state)) {
                case 1752708:
                    // This cast, and the one in case 1751687, throws ClassCastException if the
                    // type is not parameterized, for example an argument that is a plain class
                    // such as String.
                    parameterized = (ParameterizedType) type;
                    state = "\u06e3\u06e1\u06e6";
                    break;

                case 1754534:
                    superType = parameterized;
                    state = "\u06e2\u06e5\u06e6";
                    break;

                case 1749763:
                    return;

                case 56571:
                    rawClass = CallBridge.classOf(this);
                    state = "\u06e7\u06e4";
                    break;

                case 56541:
                    type = CompatBridge.genericSuperclass(rawClass);
                    state = "\u06e5\u06e7\u06e6";
                    break;

                case 1752492:
                    // Throws ArrayIndexOutOfBoundsException if there are no type arguments.
                    type = typeArgs[0];
                    state = "\u06e4\u06e5\u06e8";
                    break;

                case 1751687:
                    parameterized = (ParameterizedType) type;
                    state = "\u06e7\u06e4\u06e3";
                    break;

                default:
                    // Any state code that has no case of its own runs this step.
                    typeArgs = ApiHelper.typeArguments(parameterized);
                    state = "\u06e5\u06e0\u06e7";
                    break;
            }
        }
    }
}
