// Stand-in for the Android Gradle plugin's `android` extension, which no registry reachable here
// serves: only the members that the build script calls, each keeping what the script gives it.
// Gradle decorates it and its nested objects, which gives the script's Groovy forms
// (`compileSdk 32`, `release { }`, `dataBinding = true`).

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.gradle.api.Action;
import org.gradle.api.JavaVersion;
import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Project;

public class AndroidExtension {
    private final Project project;
    private final DefaultConfig defaultConfig;
    private final NamedDomainObjectContainer<BuildType> buildTypes;
    private final BuildFeatures buildFeatures;
    private final CompileOptions compileOptions;
    private final KotlinOptions kotlinOptions;
    private int compileSdk;
    private String namespace;

    @Inject
    public AndroidExtension(Project project) {
        this.project = project;
        defaultConfig = project.getObjects().newInstance(DefaultConfig.class);
        // The container starts empty; the Android Gradle plugin creates debug and release build
        // types up front, so here only the types the script names exist.
        buildTypes = project.getObjects().domainObjectContainer(BuildType.class);
        buildFeatures = project.getObjects().newInstance(BuildFeatures.class);
        compileOptions = project.getObjects().newInstance(CompileOptions.class);
        kotlinOptions = project.getObjects().newInstance(KotlinOptions.class);
    }

    public int getCompileSdk() {
        return compileSdk;
    }

    public void setCompileSdk(int compileSdk) {
        this.compileSdk = compileSdk;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    public void defaultConfig(Action<? super DefaultConfig> action) {
        action.execute(defaultConfig);
    }

    public NamedDomainObjectContainer<BuildType> getBuildTypes() {
        return buildTypes;
    }

    public void buildTypes(Action<? super NamedDomainObjectContainer<BuildType>> action) {
        action.execute(buildTypes);
    }

    public BuildFeatures getBuildFeatures() {
        return buildFeatures;
    }

    public void buildFeatures(Action<? super BuildFeatures> action) {
        action.execute(buildFeatures);
    }

    public CompileOptions getCompileOptions() {
        return compileOptions;
    }

    public void compileOptions(Action<? super CompileOptions> action) {
        action.execute(compileOptions);
    }

    public KotlinOptions getKotlinOptions() {
        return kotlinOptions;
    }

    public void kotlinOptions(Action<? super KotlinOptions> action) {
        action.execute(kotlinOptions);
    }

    /**
     * Returns a path straight under the build directory for any name, without checking the name or
     * writing the file. The Android Gradle plugin accepts only its known default file names and
     * returns a file it extracts under build intermediates.
     */
    public File getDefaultProguardFile(String name) {
        return new File(project.getBuildDir(), name);
    }

    public static class DefaultConfig {
        private String applicationId;
        private int minSdk;
        private int targetSdk;
        private int versionCode;
        private String versionName;
        private String testInstrumentationRunner;

        public String getApplicationId() {
            return applicationId;
        }

        public void setApplicationId(String applicationId) {
            this.applicationId = applicationId;
        }

        public int getMinSdk() {
            return minSdk;
        }

        public void setMinSdk(int minSdk) {
            this.minSdk = minSdk;
        }

        public int getTargetSdk() {
            return targetSdk;
        }

        public void setTargetSdk(int targetSdk) {
            this.targetSdk = targetSdk;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getTestInstrumentationRunner() {
            return testInstrumentationRunner;
        }

        public void setTestInstrumentationRunner(String testInstrumentationRunner) {
            this.testInstrumentationRunner = testInstrumentationRunner;
        }
    }

    public static class BuildType {
        private final String name;
        private final List<Object> proguardFiles = new ArrayList<>();
        private boolean minifyEnabled;

        @Inject
        public BuildType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isMinifyEnabled() {
            return minifyEnabled;
        }

        public void setMinifyEnabled(boolean minifyEnabled) {
            this.minifyEnabled = minifyEnabled;
        }

        public List<Object> getProguardFiles() {
            return proguardFiles;
        }

        /**
         * Keeps each argument as given, so a String stays a String. The Android Gradle plugin
         * resolves each argument to a File against the project.
         */
        public void proguardFiles(Object... files) {
            proguardFiles.addAll(Arrays.asList(files));
        }
    }

    public static class BuildFeatures {
        private boolean dataBinding;

        public boolean getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(boolean dataBinding) {
            this.dataBinding = dataBinding;
        }
    }

    public static class CompileOptions {
        private JavaVersion sourceCompatibility;
        private JavaVersion targetCompatibility;

        public JavaVersion getSourceCompatibility() {
            return sourceCompatibility;
        }

        public void setSourceCompatibility(JavaVersion sourceCompatibility) {
            this.sourceCompatibility = sourceCompatibility;
        }

        public JavaVersion getTargetCompatibility() {
            return targetCompatibility;
        }

        public void setTargetCompatibility(JavaVersion targetCompatibility) {
            this.targetCompatibility = targetCompatibility;
        }
    }

    public static class KotlinOptions {
        private String jvmTarget;

        public String getJvmTarget() {
            return jvmTarget;
        }

        public void setJvmTarget(String jvmTarget) {
            this.jvmTarget = jvmTarget;
        }
    }
}
