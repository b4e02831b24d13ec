/*
 * Lazily creates one object per holder through an ObjectProvider, building it only on the main
 * thread. getOrCreate caches the result in instance. A caller on another thread blocks while the
 * main executor runs getOrCreate itself. A SandboxContext instead keeps its own per-context map,
 * so objects requested with such a context are created for, and cached in, that context rather
 * than in the shared instance.
 */
package magazine.cover.photo.frame.editor.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.android.launcher3.util.Executors;
import com.android.launcher3.util.SafeCloseable;
import com.android.launcher3.util.TraceHelper;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public class MainThreadInitializedObject<T> {

    public final ObjectProvider provider;
    public T instance;

    public MainThreadInitializedObject(ObjectProvider<T> provider) {
        this.provider = provider;
    }

    public void onInstanceCreated(Context context) {
    }

    /**
     * Blocks the calling thread until the main executor finishes; an interrupt or failure surfaces
     * as a RuntimeException wrapping the cause.
     */
    protected T createInstanceOnMain(final Context context) {
        try {
            return Executors.MAIN_EXECUTOR.submit(new Callable<T>() {
                @Override
                public T call() throws Exception {
                    return getOrCreate(context);
                }
            }).get();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The provider always receives the application context of the given context, never the given
     * context itself.
     */
    public final T createInstance(Context context) {
        return (T) provider.get(context.getApplicationContext());
    }

    public T getOrCreate(Context context) {
        if (context instanceof SandboxContext) {
            return (T) ((SandboxContext) context).getObject(this);
        }
        // Creation happens only on the main thread. onInstanceCreated runs right after instance is
        // assigned on that path.
        if (instance == null) {
            if (Looper.myLooper() != Looper.getMainLooper())
                return createInstanceOnMain(context);
            else {
                instance =
                        TraceHelper.allowIpcs("main.thread.object", () -> createInstance(context));
                onInstanceCreated(context);
            }
        }

        return instance;
    }


    public static abstract class SandboxContext extends ContextWrapper {

        public ArrayList createdObjects;
        public Map instances;
        public Object lock;
        public Set whitelist;

        /**
         * Unlike createInstance, this gives the provider the sandbox itself.
         */
        public Object createObject(MainThreadInitializedObject obj) {
            return obj.provider.get(this);
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        /**
         * The lock is released before waiting on the main executor; holding it while blocked would
         * stall the main thread if it needed the same lock. Only whitelisted objects or
         * SafeCloseable values are cached and recorded in createdObjects, and anything else
         * throws. Subclasses must set lock, instances, whitelist and createdObjects before the
         * first call.
         */
        public Object getObject(MainThreadInitializedObject obj) {
            Object value;
            synchronized (lock) {
                if ((value = instances.get(obj)) != null) {
                    return value;
                }
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    value = createObject(obj);

                    if (whitelist.contains(obj) || value instanceof SafeCloseable) {
                        instances.put(obj, value);
                        createdObjects.add(value);

                        return value;
                    }

                    throw new IllegalStateException(
                            "Leaking unknown objects " + obj + "  " + obj.provider + " " + value);
                }
            }

            try {
                return Executors.MAIN_EXECUTOR.submit(
                        new Callable<Object>() {
                            @Override
                            public final Object call() {
                                return getObjectOnMainThread(obj);
                            }
                        }
                ).get();
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            }
        }

        public final Object getObjectOnMainThread(MainThreadInitializedObject obj) {
            return getObject(obj);
        }

        /**
         * Wraps a null base context, while getApplicationContext is overridden to return this.
         */
        protected SandboxContext() {
            super(null);
        }

    }

    public interface ObjectProvider<T> {
        T get(Context context);
    }

}
