package sba.common.test.core;

import java.lang.reflect.Field;

import junit.framework.TestCase;

import sba.common.test.util.BeanTestUtil;

/** 
 * Mecanismo de prueba de JavaBeans, siguiendo un modelo de pruebas a nivel 
 * de clase expresada en función de un nombre de propiedad.
 */
public class BeanTestCase extends TestCase {

	/**
	 * Inicializa la clase con el nombre especificado
	 * 
	 * @param name el nombre del caso de prueba
	 */
	public BeanTestCase(String name) {
		super(name);
	}


	/**
	 * Realiza una prueba de obtención de una propiedad (getter) <br>
	 * Se resuelve el nombre del método como "get" + property, seguido 
	 * de una sustitución de la primera letra por mayúscula; 
	 * ejemplo: getMiTema. <br>
	 * Un ejemplo de uso es el siguiente:
	 * <pre>
	 *    Pojo pojo = new Pojo(); 
	 *    String name = "my name";
	 *    pojo.setName(name);
	 *    BeanTestCase tc = new BeanTestCase( name );
	 *    tc.testGet(pojo, "name", name);
	 * </pre>
	 * 
	 * @param bean el POJO a probar
	 * @param property el nombre de la propiedad a ejercitar
	 * @param testValue el valor de la propiedad a asignar
	 * @throws RuntimeException excepción genérica para envolver excepciones
	 * @see #testSet(Object, String, Object)
	 */
	public void testGet(Object bean, String property, Object testValue)
	throws RuntimeException {
		assertPropertyNotNull("Bean", bean);
		assertPropertyNotNull("Property name", property);
		// Blank names such as "  " are rejected here, because building the accessor name from an
		// empty name would throw StringIndexOutOfBoundsException.
		if (property.trim().length()<1) {
			String msg = "Nombre de propiedad inválido: '"+property+"'";
			throw new IllegalArgumentException(msg);
		}
		// The field's existence is checked before its type, so a missing field is reported as
		// missing rather than as a type mismatch.
		assertPropertyExists(bean, property);
		assertClassesMatch(bean, property, testValue);
		try {
			// The value is written straight into the field and read back through the getter, so
			// this verifies that the getter returns the field's content.
			getUtil().setPropertyValue(bean, property, testValue);
			// The comparison uses equals, so an equal but distinct object passes.
			assertEquals(testValue, getUtil().get(bean, property));
		} catch (NoSuchMethodException ex) {
			// In testGet a missing getter is a JUnit failure, while testSet reports a missing
			// setter as IllegalArgumentException.
			fail("No existe el getter para " + property);
		} catch (NoSuchFieldException ex) {
			fail("No existe el campo " + property);
		}
	}


	/**
	 * Realiza una prueba de asignación a una propiedad de un objeto (setter) 
	 * <br>
	 * Se resuelve el nombre del método como "set" + propertyName + 
	 * "(parametro)", seguido de una sustitución de la primera letra por 
	 * mayúscula; ejemplo: setMiTema(String). <br>
	 * Un ejemplo de uso es el siguiente:
	 * <pre>
	 *    Pojo pojo = new Pojo(); 
	 *    String name = "my name";
	 *    BeanTestCase tc = new BeanTestCase( name );
	 *    tc.testSet(pojo, "name", name);
	 * </pre>
	 * La firma del método <b>no debe</b> retornar ningún objeto en su 
	 * invocación.
	 * 
	 * @param bean el POJO a probar
	 * @param property el nombre de la propiedad a ejercitar
	 * @param testValue el valor de la propiedad a asignar
	 * @throws RuntimeException excepción genérica para envolver excepciones
	 * @see #testGet(Object, String, Object)
	 */
	public void testSet(Object bean, String property, Object testValue)
	throws RuntimeException {
		assertPropertyNotNull("Bean", bean);
		assertPropertyNotNull("Property name", property);
		if (property.trim().length()<1) {
			String msg = "Nombre de propiedad inválido: '"+property+"'";
			throw new IllegalArgumentException(msg);
		}
		assertPropertyExists(bean, property);
		assertClassesMatch(bean, property, testValue);
		try {
			getUtil().set(bean, property, testValue);
			// The field is read back, so a setter that stores nothing fails.
			assertEquals(testValue, getUtil().getPropertyValue(bean, property));
		} catch (NoSuchMethodException ex) {
			String msg = "No existe el setter para " + property;
			throw new IllegalArgumentException(msg);
		} catch (NoSuchFieldException ex) {
			fail("No existe el campo " + property);
		}
	}


	/**
	 * @return el mecanismo de acceso a las propiedades
	 */
	protected BeanTestUtil getUtil() {
		return BeanTestUtil.getInstance();
	}



	/**
	 * Verifica que la propiedad no sea nula, en caso contrario lanza 
	 * una excepción
	 * 
	 * @param property
	 * @param value
	 * @throws RuntimeException
	 */
	protected void assertPropertyNotNull(String property, Object value) 
	throws RuntimeException {
		if (null==value) {
			String msg = "Valor nulo para " + property;
			throw new IllegalArgumentException(msg);
		}
	}

	/**
	 * Verifica que exista un campo del nombre dado en el Bean parámetro
	 * 
	 * @param bean	el POJO a probar
	 * @param property	el nombre de la propiedad a probar
	 */
	private void assertPropertyExists(Object bean, String property) 
	throws RuntimeException {
		Field field = null;
		try {
			field = getUtil().getField(bean, property);
		} catch (NoSuchFieldException ex) {
			String msg = "No existe el campo " + property + " para la clase " 
			+ bean.getClass().getName();
			throw new IllegalArgumentException(msg);
		}
		if (null==field) {
			String msg = "No existe el campo " + property;
			throw new IllegalArgumentException(msg);
		}
	}


	private void assertClassesMatch(Object bean, String property, 
			Object testValue) 
	throws RuntimeException {

		Field field = null;
		Class expected = null;

		// A null test value is always rejected, because the type check needs a real instance.
		assertPropertyNotNull(property, testValue);
		try {
			field = getUtil().getField(bean, property);
		} catch (NoSuchFieldException ex) {
			String msg = "No existe el campo " + property + " para la clase " 
			+ bean.getClass().getName();
			throw new IllegalArgumentException(msg);
		}
		field.setAccessible(true);
		expected = field.getType();
		// A field declared as long or int takes a Long or Integer.
		if (!getUtil().wrapperType(expected).isInstance(testValue)) {
			String msg = "El objeto ("+testValue.getClass().getName()+"="
			+testValue+") no es del tipo esperado: "+ expected.getName();
			throw new IllegalArgumentException(msg);
		}
	}


}
