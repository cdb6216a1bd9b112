package sba.common.test.persistence.repository;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

/**
 * JUnit 3 runs every public no-argument method whose name starts with test, one per BaseRepository
 * operation here.
 */
public class BaseRepositoryTestCase extends TestCase {
    
    public static void main(String[] args) {
        // Runs this class in the JUnit 3 Swing runner.
        TestRunner.run(BaseRepositoryTestCase.class);
    }

    /**
     * @see TestCase#setUp()
     */
    @Override
    protected void setUp() throws Exception {
        // Per-test fixture setup belongs here and must keep the call to TestCase.
        super.setUp();
    }

    /**
     * @see TestCase#tearDown()
     */
    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
    }

    /**
     * Constructor for BaseRepositoryTestCase.
     * @param name
     */
    public BaseRepositoryTestCase(String name) {
        // JUnit 3 passes the name of the test method to run, and TestCase selects it by
        // reflection.
        super(name);
    }

    /**
     * Test method for BaseRepository#BaseRepository(CrudDAO).
     */
    public void testBaseRepositoryCrudDAO() {

    }

    /**
     * Test method for BaseRepository#BaseRepository().
     */
    public void testBaseRepository() {
        
    }

    /**
     * Test method for BaseRepository#findById.
     */
    public void testFindById() {

    }

    /**
     * Test method for BaseRepository#getAll.
     */
    public void testGetAll() {

    }

    /**
     * Test method for BaseRepository#findByExample.
     */
    public void testFindByExample() {

    }

    /**
     * Test method for BaseRepository#updateWith.
     */
    public void testUpdateWith() {

    }

    /**
     * Test method for BaseRepository#remove.
     */
    public void testRemove() {

    }

    /**
     * Test method for BaseRepository#getDAO.
     */
    public void testGetDAO() {

    }

    /**
     * Test method for BaseRepository#setDAO.
     */
    public void testSetDAO() {

    }

}
