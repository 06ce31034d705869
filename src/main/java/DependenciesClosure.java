import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class DependenciesClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure2";
    private static final String signature = "edf8279429798e30f29d65b09f3a8fad";
    private static ClassInfo staticClassInfo;
    public static transient boolean stMC;
    private static SoftReference<CallSiteArray> callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        sites[0].callCurrent(this, sites[1].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"dir", "libs", "include", ScriptBytecodeAdapter.createList(new Object[]{"*.jar"})})));
        sites[2].callCurrent(this, "androidx.core:core-ktx:1.7.0");
        sites[3].callCurrent(this, "androidx.appcompat:appcompat:1.3.0");
        sites[4].callCurrent(this, "com.google.android.material:material:1.4.0");
        sites[5].callCurrent(this, "androidx.constraintlayout:constraintlayout:2.0.4");
        sites[6].callCurrent(this, "com.google.firebase:firebase-inappmessaging-display:17.2.0");
        sites[7].callCurrent(this, "com.google.guava:guava:27.0.1-android");
        sites[8].callCurrent(this, "androidx.room:room-common:2.3.0");
        sites[9].callCurrent(this, "androidx.test:core:1.4.0");
        sites[10].callCurrent(this, "junit:junit:4.12");
        sites[11].callCurrent(this, "junit:junit:4.13.2");
        sites[12].callCurrent(this, "androidx.test.ext:junit:1.1.3");
        sites[13].callCurrent(this, "com.android.support.test:runner:1.0.2");
        sites[14].callCurrent(this, "androidx.test.espresso:espresso-core:3.4.0");
        Object roomVersion = "2.1.0-alpha04";
        sites[15].callCurrent(this, new GStringImpl(new Object[]{roomVersion}, new String[]{"androidx.room:room-runtime:", ""}));
        sites[16].callCurrent(this, new GStringImpl(new Object[]{roomVersion}, new String[]{"androidx.room:room-compiler:", ""}));
        sites[17].callCurrent(this, new GStringImpl(new Object[]{roomVersion}, new String[]{"androidx.room:room-rxjava2:", ""}));
        return sites[18].callCurrent(this, new GStringImpl(new Object[]{roomVersion}, new String[]{"androidx.room:room-guava:", ""}));

    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return this.doCall(null);
    }

    public DependenciesClosure(Object _outerInstance, Object _thisObject) {
        super(_outerInstance, _thisObject);
        getCallSiteArray();
    }

    protected MetaClass getStaticMetaClass() {
        if (getClass() != DependenciesClosure.class) return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo info = DependenciesClosure.staticClassInfo;
        if (info == null) DependenciesClosure.staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] names) {
        names[0] = "implementation";
        names[1] = "fileTree";
        names[2] = "implementation";
        names[3] = "implementation";
        names[4] = "implementation";
        names[5] = "implementation";
        names[6] = "implementation";
        names[7] = "implementation";
        names[8] = "implementation";
        names[9] = "implementation";
        names[10] = "implementation";
        names[11] = "testImplementation";
        names[12] = "androidTestImplementation";
        names[13] = "androidTestImplementation";
        names[14] = "androidTestImplementation";
        names[15] = "implementation";
        names[16] = "annotationProcessor";
        names[17] = "implementation";
        names[18] = "implementation";

    }

    private static CallSiteArray createCallSiteArray() {
        String names[] = new String[19];
        fillCallSiteNames(names);
        return new CallSiteArray(DependenciesClosure.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
