/*
 * Checks BasePersistentObjectTestCase with two classes. Articulo declares real id and version
 * fields and passes all four accessor checks. SinVersion has no version field and version
 * accessors that ignore their input, and each of its two version checks must report exactly one
 * failure.
 */
package sba.common.test.persistence.domain;

import junit.framework.TestCase;
import junit.framework.TestResult;

import sba.common.persistence.BasePersistentObject;
import sba.common.test.persistence.Articulo;

public class BasePersistentObjectTestCaseTest extends TestCase {

	/** Clase persistente sin campo version */
	public static class SinVersion implements BasePersistentObject {
		private Long id;

		public Long getId() {
			return id;
		}

		public void setId(Long id) {
			this.id = id;
		}

		public Integer getVersion() {
			return null;
		}

		public void setVersion(Integer version) {
		}
	}

	public void testPersistentClassPasses() {
		BasePersistentObjectTestCase<Articulo> testCase = null;

		testCase = new BasePersistentObjectTestCase<Articulo>(new Articulo());
		testCase.testGetId();
		testCase.testSetId();
		testCase.testGetVersion();
		testCase.testSetVersion();
	}

	public void testMissingVersionFieldFails() {
		BasePersistentObjectTestCase<SinVersion> testCase = null;

		testCase = new BasePersistentObjectTestCase<SinVersion>(new SinVersion());
		assertFails(testCase, "testGetVersion");
		assertFails(testCase, "testSetVersion");
	}

	private void assertFails(TestCase testCase, String test) {
		TestResult result = null;

		testCase.setName(test);
		// failureCount counts assertion failures, not errors. If the check threw any other
		// exception, the count would be 0 and this assertion would fail.
		result = testCase.run();
		assertEquals("Se aceptó una clase sin campo version", 1, result.failureCount());
	}

}
