package responsemodels;

/**
 * The Class Response.
 */
public class Response {
	
	/**
	 * The Class ResponseDTO.
	 */
	public static class ResponseDTO {
		
		/** The status. */
		public String status;
		
		/** The message. */
		public String message;
	}
}
