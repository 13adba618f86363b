/*
 * Calls MyApp's init() and then uses reflection to reach each class in the two data packages whose
 * source file name ends in SqlUtil.java. For each one it gets the singleton and calls the first
 * method it meets whose name starts with search. Any exception thrown by such a call fails the
 * test.
 */
package com.syvolin.babylearning.BabyLearningMyApp;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAppTest {

    /** After the consent's init(), every SqlUtil of both data packages answers a search. */
    @Test
    public void initLeavesEverySqlUtilOfBothPackagesUsable() throws Exception {
        MyApp.getInstance().init();
        List<String> searched = new ArrayList<>();
        for (String pkg : new String[]{"Bean", "BabyLearningBean/SQL"}) {
            // The folders are read as source paths relative to the working directory, so the test
            // expects to run from the module root; listFiles gives null when a folder is absent,
            // and the loop below would then throw.
            File[] files = new File("src/main/java/com/syvolin/babylearning/" + pkg).listFiles((d, n) -> n.endsWith("SqlUtil.java"));
            for (File file : files) {
                // Turns a folder and a file into a class name, e.g. BabyLearningBean/SQL with
                // ChengYuBeanSqlUtil.java gives
                // com.syvolin.babylearning.BabyLearningBean.SQL.ChengYuBeanSqlUtil.
                Class<?> type = Class.forName("com.syvolin.babylearning." + pkg.replace('/', '.') + "." + file.getName().replace(".java", ""));
                // getInstance is static, so invoke gets null as its target.
                Object util = type.getMethod("getInstance").invoke(null);
                for (Method method : type.getMethods()) {
                    if (method.getName().startsWith("search")) {
                        Object[] args = new Object[method.getParameterCount()];
                        for (int i = 0; i < args.length; i++) {
                            // Each int parameter gets 0 and every other parameter gets the string
                            // "0"; a search method with any other parameter type would make invoke
                            // throw IllegalArgumentException.
                            args[i] = method.getParameterTypes()[i] == int.class ? (Object) 0 : "0";
                        }
                        method.invoke(util, args);
                        searched.add(type.getSimpleName());
                        // Only one search method is called per class, and getMethods() returns
                        // methods in no set order, so which one runs can differ between runs.
                        break;
                    }
                }
            }
        }
        // Every SqlUtil but LogoBean's (which has no search) was asked.
        assertTrue(searched.size() >= 37);
    }
}
