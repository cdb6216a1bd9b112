package sba.common.test.persistence.dao;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

import sba.common.dao.HibernateCrudDAO;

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
		// TODO Implementar el método
	}

	/**
	 * Prueba la recuperación del objeto por su identificación, 
	 * determinando el tipo de objeto como parámetro adicional
	 */
	public void testRetrieveT() {
		// TODO Implementar el método
	}

	public void testRetrieveAll() {
		// TODO Implementar el método
	}

	public void testRetrieveAllT() {
		// TODO Implementar el método
	}

	public void testSave() {
		// TODO Implementar el método
	}

	public void testDeleteT() {
		// TODO Implementar el método
	}

	public void testDeleteLong() {
		// TODO Implementar el método
	}

	/**
	 * La clase del POJO que conduce este DAO es obtenida externamente 
	 * antes de invocar este método.
	 */
	public void testGetObjectClass() {
		// TODO Implementar el método
	}

	/**
	 * El nombre de la clase del POJO que conduce este DAO es obtenida 
	 * externamente antes de invocar este método.
	 */
	public void testGetObjectClassName() {
		// TODO Implementar el método
	}
	
}
