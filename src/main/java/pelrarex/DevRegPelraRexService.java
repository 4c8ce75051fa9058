package pelrarex;

import admintoolconfig.DevRegConfigDTO;

import com.google.inject.ImplementedBy;

import java.util.concurrent.CompletionStage;

import responsemodels.Response;

/**
 * The Interface DevRegPelraRexService.
 */
@ImplementedBy(DevRegPelraRexServiceImpl.class)
public interface DevRegPelraRexService {
	
	/**
	 * Gets the dev reg config.
	 *
	 * @param factoryId the factory id
	 * @return the dev reg config
	 */
	public CompletionStage<DevRegConfigDTO> getDevRegConfig(String factoryId);
	
	/**
	 * Adds the or edit dev reg config.
	 *
	 * @param configDTO the config DTO
	 * @return the completion stage
	 */
	public CompletionStage<Response.ResponseDTO> addOrEditDevRegConfig(DevRegConfigDTO configDTO);

}
