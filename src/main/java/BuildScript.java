/*
 * Runs a Gradle project build script: run() calls the script's own "android" and then
 * "dependencies" methods through Groovy call sites, passing each a new closure whose owner and
 * this object are this script. The call sites are built lazily from a name table, handed to
 * Gradle's Instrumented hook, and cached in a static soft reference shared by every instance.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String signature = "ac38b7c4a00af4bf21592c1895bf1025";
    private static ClassInfo staticClassInfo;
    public static transient boolean stMC;
    private static SoftReference<CallSiteArray> callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    @Override
    public Object run() {
        try {
            CallSite[] sites = getCallSiteArray();
            // The android block is applied before dependencies, and the dependencies call's return
            // value becomes the result of run().
            sites[0].callCurrent(this, new AndroidClosure(this, this));
            return sites[1].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable e) {
            throw UncheckedException.throwAsUncheckedException(e);
        }
    }

    public BuildScript() {
        super();
        // Builds the shared call-site cache on construction.
        getCallSiteArray();
    }

    protected MetaClass getStaticMetaClass() {
        // Only the exact class reuses the cached ClassInfo; subclasses get their metaclass from
        // initMetaClass.
        if (getClass() != BuildScript.class) return ScriptBytecodeAdapter.initMetaClass(this);
        ClassInfo info = BuildScript.staticClassInfo;
        if (info == null) BuildScript.staticClassInfo = info = ClassInfo.getClassInfo(getClass());
        return info.getMetaClass();
    }

    private static void fillCallSiteNames(String[] names) {
        // Indices must match sites[0] and sites[1] in run(), and the size-2 array must cover them.
        names[0] = "android";
        names[1] = "dependencies";

    }

    private static CallSiteArray createCallSiteArray() {
        String names[] = new String[2];
        fillCallSiteNames(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // A cleared soft reference returns null, so the array is rebuilt and cached again.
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
