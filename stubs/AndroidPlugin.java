// Stand-in for the Android Gradle plugin (application), which no registry reachable here serves:
// it adds the `android` extension and the four configurations that the build script uses, and
// nothing else (no tasks, no variants, no build of an app).

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class AndroidPlugin implements Plugin<Project> {
    public void apply(Project project) {
        project.getExtensions().create("android", AndroidExtension.class, project);
        project.getConfigurations().create("implementation");
        project.getConfigurations().create("testImplementation");
        project.getConfigurations().create("androidTestImplementation");
        project.getConfigurations().create("annotationProcessor");
    }
}
