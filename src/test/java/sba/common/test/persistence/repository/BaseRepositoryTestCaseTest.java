/*
 * Runs BaseRepositoryTestCase's nine tests. It then drives a BaseRepository over Articulo's real
 * DAO through insert, reload, update, query by example and removal.
 */
package sba.common.test.persistence.repository;

import java.util.concurrent.TimeUnit;

import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import sba.common.repository.BaseRepository;
import sba.common.test.persistence.Articulo;

public class BaseRepositoryTestCaseTest extends TestCase {

	public void testSuitePasses() {
		TestResult result = null;

		result = new TestResult();
		new TestSuite(BaseRepositoryTestCase.class).run(result);
		assertEquals(9, result.runCount());
		assertTrue(result.wasSuccessful());
	}

	public void testRepositoryOverHibernateCrudDAO() {
		BaseRepository<Articulo> repository = null;
		Articulo articulo = null;
		Articulo example = null;

		repository = new BaseRepository<Articulo>(Articulo.dao());
		articulo = new Articulo();
		articulo.setUnidad(TimeUnit.DAYS);
		// The insert gives articulo its generated id, which the next line reads.
		repository.updateWith(articulo);
		assertEquals(TimeUnit.DAYS, repository.findById(articulo.getId()).getUnidad());
		articulo.setUnidad(TimeUnit.HOURS);
		// The same object now has an id, so saveOrUpdate updates its row instead of inserting a
		// new one.
		repository.updateWith(articulo);
		example = new Articulo();
		example.setUnidad(TimeUnit.HOURS);
		// Only unidad is compared, because the example's id and version are null. Any other HOURS
		// Articulo left in the shared in-memory database would raise this count above 1.
		assertEquals(1, repository.findByExample(example).size());
		assertEquals(articulo.getId(), repository.findByExample(example).get(0).getId());
		repository.remove(articulo);
		// After removal, findById gets null because no row has that id.
		assertNull(repository.findById(articulo.getId()));
	}

}
