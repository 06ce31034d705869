// The host's part of running the build script: no Gradle command loads an already compiled
// script class, so this builds a real Gradle Project on a module folder, applies the stand-in
// for the Android plugin, runs BuildScript against it and prints what the script set.

import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.FileCollectionDependency;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.groovy.scripts.TextResourceScriptSource;
import org.gradle.internal.resource.TextFileResourceLoader;
import org.gradle.testfixtures.ProjectBuilder;

public class EvaluateBuildScript {
    private static final String[] CONFIGURATIONS = {
        "implementation", "testImplementation", "androidTestImplementation", "annotationProcessor"};

    public static Project evaluate(File moduleDir) {
        ProjectInternal project = (ProjectInternal) ProjectBuilder.builder().withProjectDir(moduleDir)
            .withGradleUserHomeDir(new File(moduleDir, "build/gradle-user-home")).build();
        project.getPluginManager().apply(AndroidPlugin.class);
        BuildScript script = new BuildScript();
        script.setScriptSource(new TextResourceScriptSource(project.getServices().get(TextFileResourceLoader.class)
            .loadFile("build file", project.getBuildFile())));
        script.init(project, project.getServices());
        // Only the script body runs. The project never goes through Gradle's evaluation step, so
        // afterEvaluate actions the script might register do not fire here, unlike in a real
        // build.
        script.run();
        return project;
    }

    public static void main(String[] args) {
        Project project = evaluate(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        AndroidExtension.DefaultConfig config = android.getDefaultConfig();
        System.out.println("compileSdk " + android.getCompileSdk());
        System.out.println("namespace " + android.getNamespace());
        System.out.println("defaultConfig applicationId " + config.getApplicationId());
        System.out.println("defaultConfig minSdk " + config.getMinSdk());
        System.out.println("defaultConfig targetSdk " + config.getTargetSdk());
        System.out.println("defaultConfig versionCode " + config.getVersionCode());
        System.out.println("defaultConfig versionName " + config.getVersionName());
        System.out.println("defaultConfig testInstrumentationRunner " + config.getTestInstrumentationRunner());
        for (AndroidExtension.BuildType type : android.getBuildTypes()) {
            System.out.println("buildTypes " + type.getName() + " minifyEnabled " + type.isMinifyEnabled()
                + " proguardFiles " + type.getProguardFiles());
        }
        System.out.println("buildFeatures dataBinding " + android.getBuildFeatures().getDataBinding());
        System.out.println("compileOptions sourceCompatibility " + android.getCompileOptions().getSourceCompatibility());
        System.out.println("compileOptions targetCompatibility " + android.getCompileOptions().getTargetCompatibility());
        System.out.println("kotlinOptions jvmTarget " + android.getKotlinOptions().getJvmTarget());
        for (String name : CONFIGURATIONS) {
            Configuration configuration = project.getConfigurations().getByName(name);
            for (Dependency dependency : configuration.getDependencies()) {
                if (dependency instanceof FileCollectionDependency) {
                    for (File file : ((FileCollectionDependency) dependency).getFiles()) {
                        System.out.println(name + " " + file);
                    }
                } else {
                    System.out.println(name + " " + dependency.getGroup() + ":" + dependency.getName() + ":"
                        + dependency.getVersion());
                }
            }
        }
    }
}
