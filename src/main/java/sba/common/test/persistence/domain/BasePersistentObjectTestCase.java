package sba.common.test.persistence.domain;

import junit.framework.TestCase;
import junit.swingui.TestRunner;

import sba.common.persistence.BasePersistentObject;
import sba.common.test.core.BeanTestCase;

/** 
 * Plantilla para la prueba de un componente BasePersistentObject
 */
public class BasePersistentObjectTestCase<T extends BasePersistentObject> 
	extends TestCase {
	
	private T object;
	private BeanTestCase testCase;
	
	/**
	 * Ejecución independiente
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		TestRunner.run(BasePersistentObjectTestCase.class);
	}
	
	/**
	 * Inicializa la prueba
	 * 
	 * @param object
	 */
	public BasePersistentObjectTestCase(T object) {
		// The object's runtime class name serves as the test name, so a null object throws
		// NullPointerException.
		super(object.getClass().getName());
		this.object = object;
		// This helper is used only for its assertions and is never run as a test itself.
		testCase = new BeanTestCase(object.getClass().getName());
	}

	/**
	 * @see sba.common.persistence.BasePersistentObject#getId()
	 */
	public void testGetId() {
		try {
			// Writes 123 into the field id and reads it back through getId, so that field must be
			// declared on the object's own class with type Long or long.
			testCase.testGet(object, "id", new Long(123L));
		} catch (Exception ex) {
			// Helper exceptions, including IllegalArgumentException for a missing field or a type
			// mismatch, become JUnit failures carrying their message.
			fail("Obteniendo el id: "+ex.getLocalizedMessage());
		}
	}

	/**
	 * @see sba.common.persistence.BasePersistentObject#setId(java.lang.Long)
	 */
	public void testSetId() {
		try {
			testCase.testSet(object, "id", new Long(123L));
		} catch (Exception ex) {
			fail("Asignando el id: "+ex.getLocalizedMessage());
		}
	}

	/**
	 * @see sba.common.persistence.BasePersistentObject#getVersion()
	 */
	public void testGetVersion() {
		try {
			// The version field must be declared on the object's own class with type Integer or int
			// for 3 to be accepted.
			testCase.testGet(object, "version", new Integer(3));
		} catch (Exception ex) {
			fail("Obteniendo la versión: "+ex.getLocalizedMessage());
		}
	}

	/**
	 * @see sba.common.persistence.BasePersistentObject#setVersion(java.lang.Integer)
	 */
	public void testSetVersion() {
		try {
			testCase.testSet(object, "version", new Integer(3));
		} catch (Exception ex) {
			fail("Asignando la versión: "+ex.getLocalizedMessage());
		}
	}
	
}
