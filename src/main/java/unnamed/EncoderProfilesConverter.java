/*
 * Copies a platform EncoderProfiles into plain info objects. Each audio and video profile is read
 * field by field into its own list. Both lists go to a shared factory, together with the default
 * duration and recommended file format, and the factory builds the result.
 */
package unnamed;

import android.media.EncoderProfiles;

import java.util.ArrayList;
import java.util.List;

public final class EncoderProfilesConverter {

	public static EncoderProfilesInfo toEncoderProfile(EncoderProfiles encoderProfiles) {
		int durationSeconds = encoderProfiles.getDefaultDurationSeconds();
		int fileFormat = encoderProfiles.getRecommendedFileFormat();
		List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
		ArrayList<AudioProfileInfo> arrayList = new ArrayList<>();
		// An empty platform profile list gives an empty list here, not null, so the factory always
		// receives two lists.
		for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
			arrayList.add(new AudioProfileInfo(audioProfile.getCodec(), audioProfile.getMediaType(), audioProfile.getBitrate(), audioProfile.getSampleRate(), audioProfile.getChannels(), audioProfile.getProfile()));
		}
		List<EncoderProfiles.VideoProfile> videoProfiles = encoderProfiles.getVideoProfiles();
		ArrayList<VideoProfileInfo> arrayList2 = new ArrayList<>();
		for (EncoderProfiles.VideoProfile videoProfile : videoProfiles) {
			arrayList2.add(new VideoProfileInfo(videoProfile.getCodec(), videoProfile.getMediaType(), videoProfile.getBitrate(), videoProfile.getFrameRate(), videoProfile.getWidth(), videoProfile.getHeight(), videoProfile.getProfile(), videoProfile.getBitDepth(), videoProfile.getChromaSubsampling(), videoProfile.getHdrFormat()));
		}
		// Arguments go in a fixed order: duration, then file format, then the audio list before
		// the video list.
		return EncoderProfilesFactory.INSTANCE.create(durationSeconds, fileFormat, arrayList, arrayList2);
	}
}
