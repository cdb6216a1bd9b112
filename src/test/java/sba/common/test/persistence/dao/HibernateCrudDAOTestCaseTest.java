/*
 * Runs HibernateCrudDAOTestCase's checks against a real HibernateCrudDAO over Articulo. It then
 * runs them against a subclass whose delete does nothing and whose query by example returns an
 * empty list, and expects each delete check and the example check to report exactly one failure.
 */
package sba.common.test.persistence.dao;

import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

import sba.common.dao.HibernateCrudDAO;
import sba.common.test.persistence.Articulo;

public class HibernateCrudDAOTestCaseTest extends TestCase {

	public void testAllChecksPassOnRealDAO() {
		HibernateCrudDAOTestCase testCase = null;

		testCase = new HibernateCrudDAOTestCase(Articulo.dao());
		testCase.testSave();
		testCase.testRetrieveLong();
		testCase.testRetrieveT();
		testCase.testRetrieveAll();
		testCase.testRetrieveAllT();
		testCase.testDeleteT();
		testCase.testDeleteLong();
		testCase.testGetObjectClass();
		testCase.testGetObjectClassName();
	}

	/** Un DAO que no borra y no encuentra nada por ejemplo no pasa */
	public void testChecksFailOnBrokenDAO() {
		HibernateCrudDAOTestCase testCase = null;

		testCase = new HibernateCrudDAOTestCase(new HibernateCrudDAO<Articulo>(
				Articulo.SESSION_FACTORY, Articulo.class) {
			public void delete(Articulo object) {
			}

			public List<Articulo> retrieveAll(Articulo example) {
				return new ArrayList<Articulo>();
			}
		});
		assertFails(testCase, "testDeleteT");
		assertFails(testCase, "testDeleteLong");
		assertFails(testCase, "testRetrieveAllT");
	}

	private void assertFails(TestCase testCase, String test) {
		// setName chooses the single test method that run() invokes. run() returns a new
		// TestResult, so the count covers only that test.
		testCase.setName(test);
		assertEquals(test + " no detectó el fallo", 1, testCase.run().failureCount());
	}

}
