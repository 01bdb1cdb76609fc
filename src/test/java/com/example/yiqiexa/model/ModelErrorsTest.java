/*
 * Logs in, stops the server, then finds every compiled class ending in Model under the model
 * package. It calls each method whose last parameter is an OnHttpCallBack, with placeholder
 * arguments. The test passes when every call has reported onFaild. The fixed count of 98 pins how
 * many such methods exist, so adding or removing a request method means changing that number.
 */
package com.example.yiqiexa.model;

import static org.junit.Assert.assertEquals;

import com.example.yiqiexa.Backend;
import com.example.yiqiexa.network.OnHttpCallBack;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Stream;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import stubserver.BackendServer;

/** With the server gone, every request of every model reaches its caller's onFaild instead of being dropped. */
@RunWith(RobolectricTestRunner.class)
public class ModelErrorsTest {

    @Test
    public void everyRequestReportsANetworkFailure() throws Exception {
        BackendServer server = Backend.start();
        Backend.logIn();
        server.stop();
        List<String> asked = new ArrayList<>();
        TreeSet<String> failed = new TreeSet<>();
        // Compiled classes are read from the build output relative to the working directory, so
        // the test must run from the module root.
        Path root = Paths.get("target/classes");
        List<Path> classes;
        try (Stream<Path> files = Files.walk(root.resolve("com/example/yiqiexa/model"))) {
            classes = files.filter(p -> p.toString().endsWith("Model.class")).sorted().collect(java.util.stream.Collectors.toList());
        }
        for (Path file : classes) {
            // A relative path to a .class file becomes its fully qualified class name.
            String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
            // Each model needs a public no-argument constructor, or the test fails here.
            Object model = Class.forName(name).getConstructor().newInstance();
            for (Method m : model.getClass().getDeclaredMethods()) {
                Class<?>[] types = m.getParameterTypes();
                // Only methods that end in a callback count as requests; the others are neither
                // called nor counted.
                if (types.length == 0 || types[types.length - 1] != OnHttpCallBack.class) continue;
                // The method name plus its parameter types keeps overloads apart in both
                // collections.
                String call = model.getClass().getSimpleName() + "." + m.getName() + java.util.Arrays.toString(types);
                Object[] args = new Object[types.length];
                for (int i = 0; i < types.length - 1; i++) args[i] = arg(types[i]);
                args[types.length - 1] = new OnHttpCallBack<Object>() {
                    @Override
                    public void onSuccessful(Object o) {
                    }

                    @Override
                    public void onFaild(String info) {
                        // failed is a set, so a call that reports twice still counts once.
                        failed.add(call);
                    }
                };
                asked.add(call);
                m.invoke(model, args);
            }
        }
        // The wait compares counts; the next line then checks that the names match exactly.
        Backend.await(() -> failed.size() == asked.size());
        assertEquals(new TreeSet<>(asked), failed);
        assertEquals(98, asked.size());
    }

    private static Object arg(Class<?> type) {
        if (type == int.class) return 1;
        if (type == long.class) return 1L;
        if (type == String.class) return "1";
        if (type == MultipartBody.Part.class) return MultipartBody.Part.createFormData("file", "a.png", RequestBody.create(null, new byte[1]));
        // Any other parameter type is an empty bean parsed from {}, so its fields keep their
        // defaults.
        return new Gson().fromJson("{}", type);
    }
}
