package sba.common.test.persistence.repository;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

import sba.common.dao.CrudDAO;
import sba.common.persistence.BasePersistentObject;
import sba.common.repository.BaseRepository;

/**
 * JUnit 3 runs every public no-argument method whose name starts with test, one per BaseRepository
 * operation here.
 */
public class BaseRepositoryTestCase extends TestCase {

    /** DAO simulado: registra cada llamada y responde con valores propios */
    private CrudDAO<BasePersistentObject> dao;
    /** Repositorio sobre el DAO simulado */
    private BaseRepository<BasePersistentObject> repository;
    /** Objeto persistente que se entrega al repositorio */
    private BasePersistentObject object;
    /** Nombre y argumentos de la última llamada al DAO, y su respuesta */
    private String called;
    private Object[] arguments;
    private Object answer;
    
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
        dao = (CrudDAO<BasePersistentObject>) proxy(CrudDAO.class);
        object = (BasePersistentObject) proxy(BasePersistentObject.class);
        repository = new BaseRepository<BasePersistentObject>(dao);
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
        assertSame(dao, new BaseRepository<BasePersistentObject>(dao).getDAO());
    }

    /**
     * Test method for BaseRepository#BaseRepository().
     */
    public void testBaseRepository() {
        assertNull(new BaseRepository<BasePersistentObject>().getDAO());
    }

    /**
     * Test method for BaseRepository#findById.
     */
    public void testFindById() {
        Long id = null;
        BasePersistentObject found = null;

        id = new Long(7L);
        found = repository.findById(id);
        assertCalled("retrieve", id, found);
    }

    /**
     * Test method for BaseRepository#getAll.
     */
    public void testGetAll() {
        List<BasePersistentObject> all = null;

        all = repository.getAll();
        assertEquals("retrieveAll", called);
        assertNull(arguments);
        assertSame(answer, all);
    }

    /**
     * Test method for BaseRepository#findByExample.
     */
    public void testFindByExample() {
        List<BasePersistentObject> found = null;

        found = repository.findByExample(object);
        assertCalled("retrieveAll", object, found);
    }

    /**
     * Test method for BaseRepository#updateWith.
     */
    public void testUpdateWith() {
        repository.updateWith(object);
        assertCalled("save", object, null);
    }

    /**
     * Test method for BaseRepository#remove.
     */
    public void testRemove() {
        repository.remove(object);
        assertCalled("delete", object, null);
    }

    /**
     * Test method for BaseRepository#getDAO.
     */
    public void testGetDAO() {
        assertSame(dao, repository.getDAO());
    }

    /**
     * Test method for BaseRepository#setDAO.
     */
    public void testSetDAO() {
        repository = new BaseRepository<BasePersistentObject>();
        repository.setDAO(dao);
        assertSame(dao, repository.getDAO());
    }

    /**
     * Verifica que el DAO recibió una llamada con el argumento dado y que 
     * el repositorio entregó la respuesta del DAO.
     */
    private void assertCalled(String method, Object argument, Object result) {
        assertEquals(method, called);
        assertEquals(1, arguments.length);
        assertSame(argument, arguments[0]);
        assertSame(answer, result);
    }

    /**
     * Crea un objeto de la interfaz dada que registra cada llamada y 
     * responde con otro objeto nuevo del tipo de retorno, o null.
     */
    private Object proxy(Class type) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        called = method.getName();
                        arguments = args;
                        answer = method.getReturnType().isInterface() 
                                ? proxy(method.getReturnType()) : null;
                        return answer;
                    }
                });
    }

}
