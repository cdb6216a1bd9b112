/*
 * Checks that BaseDummyObjectFactory keeps one registry for all its subclasses: an object stored
 * under a key through one subclass is found through an unrelated sibling subclass.
 */
package sba.common.test.core;

import junit.framework.TestCase;

public class BaseDummyObjectFactoryTest extends TestCase {

	/**
	 * Writer and Reader only expose the inherited static put and get.
	 */
	static class Writer extends BaseDummyObjectFactory {
		static void store(String key, Object object) {
			put(key, object);
		}
	}

	static class Reader extends BaseDummyObjectFactory {
		static Object find(String key) {
			return get(key);
		}
	}

	public void testSubclassesShareOneRegistry() {
		Object object = new Object();

		Writer.store("compartido", object);
		assertSame(object, Reader.find("compartido"));
	}

}
