package ca.braravex.util.exec;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Maven runs these with stubs/ first on PATH and RUNDLL32_LOG under target/ (see pom.xml).
 */
public class DocLauncherTest {

	@Rule
	public TemporaryFolder tmp_ = new TemporaryFolder();

	/** Opens args[0] in a JVM of its own, so that its PATH can lack rundll32. */
	public static void main(String[] args) {
		DocLauncher.getDefault().exec(args[0]);
	}

	@Test
	public void opensDocumentThroughRundll32() throws Exception {
		File doc = tmp_.newFile("report.txt");
		File log = new File(System.getenv("RUNDLL32_LOG"));

		DocLauncher.getDefault().exec(doc.getPath());

		String opened = "opened " + doc.getPath();
		for (int i = 0; i < 100 && !(log.exists() && Files.readString(log.toPath()).contains(opened)); i++) {
			Thread.sleep(100);
		}
		assertTrue(Files.readString(log.toPath()).contains(opened));
	}

	@Test
	public void reportsCommandThatCannotStart() throws Exception {
		ProcessBuilder pb = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), DocLauncherTest.class.getName(), "x.txt");
		pb.environment().put("PATH", "/nonexistent");
		pb.redirectErrorStream(true);
		Process p = pb.start();
		String out = new String(p.getInputStream().readAllBytes());

		assertTrue(p.waitFor() == 0);
		assertTrue(out, out.contains("DEBUG: DosExec <<unable to start: rundll32 url.dll,FileProtocolHandler x.txt"));
	}
}
