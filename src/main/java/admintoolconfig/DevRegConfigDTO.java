package admintoolconfig;

/**
 * The Class DevRegConfigDTO.
 */
public class DevRegConfigDTO {
	
	/** The factory id. */
	public String factoryId;
}
