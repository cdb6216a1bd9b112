/*
 * Runs the whole EnumUserTypeTestCase suite and expects twelve passing tests, then saves a
 * TimeUnit through Articulo's DAO and reads it back.
 */
package sba.common.test.persistence.domain;

import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import sba.common.dao.HibernateCrudDAO;
import sba.common.test.persistence.Articulo;

public class EnumUserTypeTestCaseTest extends TestCase {

	public void testSuitePasses() {
		TestResult result = null;

		result = new TestResult();
		new TestSuite(EnumUserTypeTestCase.class).run(result);
		// Pinning the count makes a removed or added test method show up here.
		assertEquals(12, result.runCount());
		assertTrue(result.wasSuccessful());
	}

	public void testEnumSurvivesHibernate() {
		HibernateCrudDAO<Articulo> dao = null;
		Articulo articulo = null;

		dao = Articulo.dao();
		articulo = new Articulo();
		articulo.setUnidad(TimeUnit.SECONDS);
		dao.save(articulo);
		// assertSame holds because nullSafeGet returns the constant from Enum.valueOf, not a copy.
		assertSame(TimeUnit.SECONDS, dao.retrieve(articulo.getId()).getUnidad());
	}

}
