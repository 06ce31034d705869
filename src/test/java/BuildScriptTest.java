/*
 * Runs the compiled BuildScript against a throwaway module folder through EvaluateBuildScript,
 * then checks what the script left on the Project: the values in the `android` extension and the
 * dependencies in each of the four configurations. Every evaluating test builds a fresh folder and
 * Project, so no state is shared between tests. Two further tests use BuildScript without
 * evaluating it. One checks the class names and content hashes it reports as a ScriptOrigin. The
 * other runs it on a bare project and expects Groovy's MissingMethodException for `android`.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.internal.scripts.ScriptOrigin;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BuildScriptTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Lays out libs/ with two jars and one text file before evaluating, so the script's file
     * dependency has something to match. The dependency test expects only the two jars, so
     * notes.txt checks that non-jar files are left out. TemporaryFolder refuses to create a folder
     * that already exists, so this can be called only once per test.
     */
    private Project evaluateModule() throws Exception {
        folder.newFolder("libs");
        folder.newFile("libs/a.jar");
        folder.newFile("libs/b.jar");
        folder.newFile("libs/notes.txt");
        return EvaluateBuildScript.evaluate(folder.getRoot());
    }

    /**
     * Turns each declared module dependency into "group:name:version"; for example, group junit,
     * name junit and version 4.12 give "junit:junit:4.12". File dependencies are skipped because
     * they carry no coordinates. The callers compare the result as a List, so they depend on the
     * dependency set iterating in declaration order.
     */
    private static List<String> coordinates(Project project, String configuration) {
        List<String> result = new ArrayList<>();
        for (Dependency dependency : project.getConfigurations().getByName(configuration).getDependencies()) {
            if (!(dependency instanceof FileCollectionDependency)) {
                result.add(dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
            }
        }
        return result;
    }

    @Test
    public void androidConfiguresTheModule() throws Exception {
        Project project = evaluateModule();
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        assertEquals(32, android.getCompileSdk());
        assertEquals("com.example.myapplication", android.getNamespace());
        AndroidExtension.DefaultConfig config = android.getDefaultConfig();
        assertEquals("com.example.myapplication", config.getApplicationId());
        assertEquals(21, config.getMinSdk());
        assertEquals(32, config.getTargetSdk());
        assertEquals(1, config.getVersionCode());
        assertEquals("1.0", config.getVersionName());
        assertEquals("androidx.test.runner.AndroidJUnitRunner", config.getTestInstrumentationRunner());
        // The release build type is the only one because the stub's container starts empty and the
        // script adds just release.
        assertEquals(1, android.getBuildTypes().size());
        AndroidExtension.BuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        // The expected list mixes types on purpose. The stub's getDefaultProguardFile returns a
        // File under the build directory, while proguardFiles stores "proguard-rules.pro" as the
        // String it was given, and List equality compares both element type and value.
        assertEquals(Arrays.asList(new File(project.getBuildDir(), "proguard-android-optimize.txt"), "proguard-rules.pro"),
            release.getProguardFiles());
        assertTrue(android.getBuildFeatures().getDataBinding());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getSourceCompatibility());
        assertEquals(JavaVersion.VERSION_1_8, android.getCompileOptions().getTargetCompatibility());
        assertEquals("1.8", android.getKotlinOptions().getJvmTarget());
    }

    @Test
    public void dependenciesAreDeclaredUnderTheirConfigurations() throws Exception {
        Project project = evaluateModule();
        assertEquals(Arrays.asList(
            "androidx.core:core-ktx:1.7.0",
            "androidx.appcompat:appcompat:1.3.0",
            "com.google.android.material:material:1.4.0",
            "androidx.constraintlayout:constraintlayout:2.0.4",
            "com.google.firebase:firebase-inappmessaging-display:17.2.0",
            "com.google.guava:guava:27.0.1-android",
            "androidx.room:room-common:2.3.0",
            "androidx.test:core:1.4.0",
            "junit:junit:4.12",
            "androidx.room:room-runtime:2.1.0-alpha04",
            "androidx.room:room-rxjava2:2.1.0-alpha04",
            "androidx.room:room-guava:2.1.0-alpha04"), coordinates(project, "implementation"));
        assertEquals(Arrays.asList("junit:junit:4.13.2"), coordinates(project, "testImplementation"));
        assertEquals(Arrays.asList(
            "androidx.test.ext:junit:1.1.3",
            "com.android.support.test:runner:1.0.2",
            "androidx.test.espresso:espresso-core:3.4.0"), coordinates(project, "androidTestImplementation"));
        assertEquals(Arrays.asList("androidx.room:room-compiler:2.1.0-alpha04"), coordinates(project, "annotationProcessor"));
        // Takes the first dependency of implementation and casts it. This relies on the file
        // dependency being declared first; if it is not, the cast throws ClassCastException.
        FileCollectionDependency jars = (FileCollectionDependency) project.getConfigurations()
            .getByName("implementation").getDependencies().iterator().next();
        // Compared as sets so that the order of matched files does not matter; notes.txt must be
        // absent.
        assertEquals(new HashSet<>(Arrays.asList(new File(folder.getRoot(), "libs/a.jar"), new File(folder.getRoot(), "libs/b.jar"))),
            jars.getFiles().getFiles());
    }

    @Test
    public void scriptAndClosuresTellTheirOrigin() {
        // No project or script source is attached; only the ScriptOrigin metadata baked into the
        // class is read.
        ScriptOrigin script = new BuildScript();
        assertEquals("_BuildScript_", script.getOriginalClassName());
        assertEquals("ac38b7c4a00af4bf21592c1895bf1025", script.getContentHash());
        ScriptOrigin release = new ReleaseClosure(script, script);
        // The `$_run_closure1$_closure4$_closure8` chain names the release block by its nesting
        // inside the script's run method.
        assertEquals("_BuildScript_$_run_closure1$_closure4$_closure8", release.getOriginalClassName());
        assertEquals("dc65a67fa36494ddba5fcb22035d41ba", release.getContentHash());
    }

    @Test
    public void scriptFailureShowsGradlesOwnError() {
        // AndroidPlugin is not applied here, so the project has no `android` extension for the
        // script to call into.
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(folder.getRoot()).build();
        BuildScript script = new BuildScript();
        // init must come before run, because it binds the script to the project and its services.
        script.init(project, project.getServices());
        try {
            script.run();
            fail("android { } ran without the Android plugin");
        } catch (MissingMethodException e) {
            // Groovy reports the unresolved `android { }` call by method name. The assertion shows
            // the script fails at that block and not somewhere else.
            assertEquals("android", e.getMethod());
        }
    }
}
