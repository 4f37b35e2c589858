package com.ralladex.vrmu.testutil;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Test support: statics that outlive a test. {@code singletons(types)} drops each class's static
 * "instance", as a restart of the app does. {@code clicks()} opens ButterKnife's click guard, a
 * static flag that a posted runnable sets again: a test that ended right after a tap leaves it closed.
 */
public final class Reset {
    private Reset() {
    }

    public static void singletons(Class<?>... types) {
        for (Class<?> type : types) {
            set(type, "instance", null);
        }
    }

    public static void clicks() {
        set(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void set(Class<?> type, String name, Object value) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
