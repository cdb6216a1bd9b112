/*
 * Checks BeanTestUtil. getFieldNames collects fields up the class hierarchy and returns an empty
 * set for null. getSetterMethod and getGetterMethod find an accessor only when the value's type
 * fits the property, and throw NoSuchMethodException otherwise.
 */
package sba.common.test.util;

import java.util.Set;

import junit.framework.TestCase;

import sba.common.test.core.BeanTestCaseTest.Pojo;

public class BeanTestUtilTest extends TestCase {

	/**
	 * extra is declared here and name only in Pojo, so finding both shows that inherited fields
	 * are included.
	 */
	static class Child extends Pojo {
		private String extra;
	}

	private BeanTestUtil util = BeanTestUtil.getInstance();

	public void testFieldNamesIncludeInheritedFields() {
		Set<String> names = null;

		names = util.getFieldNames(new Child());
		assertTrue(names.contains("extra"));
		assertTrue(names.contains("name"));
		assertTrue(util.getFieldNames(null).isEmpty());
	}

	public void testAccessorsAreFoundByValueType() throws Exception {
		Pojo pojo = null;

		pojo = new Pojo();
		assertEquals("setName", util.getSetterMethod(pojo, "name", "x").getName());
		assertEquals("getName", util.getGetterMethod(pojo, "name", "x").getName());
		// size is an int, so an Integer value must still match the primitive getter.
		assertEquals("getSize", util.getGetterMethod(pojo, "size", new Integer(1)).getName());
		pojo.setName("x");
		// A null value carries no type, yet the setter is still found and clears the field.
		util.set(pojo, "name", null);
		assertNull(pojo.getName());
		try {
			// Pojo has only setName(String), so an Integer value finds no setter.
			util.getSetterMethod(new Pojo(), "name", new Integer(1));
			fail("Se encontró un setter para otro tipo");
		} catch (NoSuchMethodException expected) {
		}
		try {
			util.getGetterMethod(new Pojo(), "name", new Integer(1));
			fail("Se encontró un getter para otro tipo");
		} catch (NoSuchMethodException expected) {
		}
	}

}
