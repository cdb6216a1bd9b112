/*
 * Exercises BeanTestCase.testGet and testSet on a small bean. Correct accessors pass, and
 * accessors that read the wrong field or store nothing raise AssertionFailedError. Bad arguments
 * raise IllegalArgumentException: a null bean, a blank or unknown property, a value of the wrong
 * type, or a property without a setter.
 */
package sba.common.test.core;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

public class BeanTestCaseTest extends TestCase {

	/** Bean de prueba: name y size son correctas, other tiene accesores erróneos */
	public static class Pojo {
		private String name;
		private String other;
		/**
		 * Has a getter but no setter, so testSet must reject this property.
		 */
		private Integer count;
		private int size;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		/** Devuelve otro campo */
		public String getOther() {
			// Returns name, not other, so a value placed in other never comes back through this
			// getter.
			return name;
		}

		/** No guarda nada */
		public void setOther(String other) {
		}

		public int getSize() {
			return size;
		}

		public void setSize(int size) {
			this.size = size;
		}

		/** count no tiene setter */
		public Integer getCount() {
			return count;
		}
	}

	private BeanTestCase testCase = new BeanTestCase("pojo");

	public void testCorrectBeanPasses() {
		testCase.testGet(new Pojo(), "name", "uno");
		testCase.testSet(new Pojo(), "name", "dos");
		// size is a primitive int, and this call passing shows that an Integer value is accepted
		// for it.
		testCase.testGet(new Pojo(), "size", new Integer(3));
		testCase.testSet(new Pojo(), "size", new Integer(4));
	}

	public void testBrokenAccessorsFail() {
		// Becomes false only when the expected AssertionFailedError is caught, so a call that
		// returns normally leaves it true and makes the assertion below fail.
		boolean accepted = true;

		try {
			testCase.testGet(new Pojo(), "other", "uno");
		} catch (AssertionFailedError expected) {
			accepted = false;
		}
		assertFalse("Se aceptó un getter que devuelve otro campo", accepted);
		// Reset so the first check's outcome does not carry into the second.
		accepted = true;
		try {
			testCase.testSet(new Pojo(), "other", "uno");
		} catch (AssertionFailedError expected) {
			accepted = false;
		}
		assertFalse("Se aceptó un setter que no guarda nada", accepted);
	}

	public void testInvalidArgumentsAreRejected() {
		assertRejected(null, "name", "uno");
		assertRejected(new Pojo(), "  ", "uno");
		assertRejected(new Pojo(), "missing", "uno");
		// name is a String, so an Integer value matches no setter.
		assertRejected(new Pojo(), "name", new Integer(1));
		assertRejected(new Pojo(), "count", new Integer(1));	// sin setter
	}

	/**
	 * Only IllegalArgumentException is caught. The AssertionFailedError from fail, or any other
	 * exception, escapes and fails the calling test.
	 */
	private void assertRejected(Object bean, String property, Object value) {
		try {
			testCase.testSet(bean, property, value);
			fail("Se aceptó " + property + "=" + value);
		} catch (IllegalArgumentException expected) {
		}
	}

}
