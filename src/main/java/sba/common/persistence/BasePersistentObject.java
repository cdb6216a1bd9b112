package sba.common.persistence;

/** 
 * Objeto persistente con identificación y versión. Cada clase persistente 
 * declara sus propios campos <code>id</code> (Long) y <code>version</code> 
 * (Integer).
 */
public interface BasePersistentObject {

	/**
	 * @return la identificación del objeto
	 */
	Long getId();

	/**
	 * @param id la identificación del objeto
	 */
	void setId(Long id);

	/**
	 * @return la versión del objeto
	 */
	Integer getVersion();

	/**
	 * @param version la versión del objeto
	 */
	void setVersion(Integer version);

}
