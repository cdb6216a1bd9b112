package sba.common.test.persistence.dao;

import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

import sba.common.dao.HibernateCrudDAO;
import sba.common.persistence.BasePersistentObject;

/** 
 * Plantilla para la prueba de un componente HibernateCrudDAO
 */
public class HibernateCrudDAOTestCase 
	extends TestCase {
	
	/**
	 * Assigned only by the constructor.
	 */
	private HibernateCrudDAO dao;
	
	/**
	 * Ejecución independiente
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Runs this class in the JUnit 3 Swing runner.
		TestRunner.run(HibernateCrudDAOTestCase.class);
	}

	/**
	 * Inicializa la clase de prueba
	 * 
	 * @param dao
	 */
	public HibernateCrudDAOTestCase(HibernateCrudDAO dao) {
		// The DAO's runtime class name becomes the test name, so a null dao throws
		// NullPointerException here before anything is stored.
		super(dao.getClass().getName());
		this.dao = dao;
	}

	/**
	 * Prueba la recuperación del objeto por su identificación.
	 */
	public void testRetrieveLong() {
		BasePersistentObject object = null;
		BasePersistentObject found = null;

		object = saveNew();
		found = dao.retrieve(object.getId());
		assertNotNull("No se recuperó el objeto " + object.getId(), found);
		assertEquals(object.getId(), found.getId());
	}

	/**
	 * Prueba la recuperación del objeto por su identificación, 
	 * determinando el tipo de objeto como parámetro adicional
	 */
	public void testRetrieveT() {
		BasePersistentObject object = null;
		BasePersistentObject found = null;

		object = saveNew();
		found = dao.retrieve(object);
		assertNotNull("No se recuperó el objeto " + object.getId(), found);
		assertEquals(object.getId(), found.getId());
	}

	public void testRetrieveAll() {
		BasePersistentObject object = null;

		object = saveNew();
		assertContains(dao.retrieveAll(), object);
	}

	public void testRetrieveAllT() {
		BasePersistentObject object = null;

		object = saveNew();
		assertContains(dao.retrieveAll(object), object);
	}

	public void testSave() {
		saveNew();
	}

	public void testDeleteT() {
		BasePersistentObject object = null;

		object = saveNew();
		dao.delete(object);
		assertNull("No se borró el objeto", dao.retrieve(object.getId()));
	}

	public void testDeleteLong() {
		BasePersistentObject object = null;

		object = saveNew();
		dao.delete(object.getId());
		assertNull("No se borró el objeto", dao.retrieve(object.getId()));
	}

	/**
	 * La clase del POJO que conduce este DAO es obtenida externamente 
	 * antes de invocar este método.
	 */
	public void testGetObjectClass() {
		assertTrue("La clase no es persistente: " + dao.getObjectClass(), 
				BasePersistentObject.class.isAssignableFrom(dao.getObjectClass()));
	}

	/**
	 * El nombre de la clase del POJO que conduce este DAO es obtenida 
	 * externamente antes de invocar este método.
	 */
	public void testGetObjectClassName() {
		assertEquals(dao.getObjectClass().getName(), dao.getObjectClassName());
	}

	/**
	 * Crea un objeto nuevo con el constructor sin argumentos de la clase del 
	 * DAO y lo guarda, verificando que reciba una identificación.
	 * 
	 * @return el objeto guardado
	 */
	@SuppressWarnings("unchecked")
	private BasePersistentObject saveNew() {
		BasePersistentObject object = null;

		try {
			object = (BasePersistentObject) dao.getObjectClass().newInstance();
		} catch (Exception ex) {
			fail("No se pudo crear el objeto: " + ex);
		}
		dao.save(object);
		assertNotNull("El objeto guardado no tiene id", object.getId());
		return object;
	}

	/**
	 * Verifica que la lista contenga un objeto con la identificación dada.
	 */
	private void assertContains(List objects, BasePersistentObject object) {
		Iterator iterator = null;

		iterator = objects.iterator();
		while (iterator.hasNext()) {
			if (object.getId().equals(
					((BasePersistentObject) iterator.next()).getId())) {
				return;
			}
		}
		fail("No se encontró el objeto " + object.getId());
	}
	
}
