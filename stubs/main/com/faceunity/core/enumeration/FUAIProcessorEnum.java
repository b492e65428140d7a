// Stand-in for FaceUnity core's AI processor kinds (no FaceUnity engine here), written from the app's calls.
package com.faceunity.core.enumeration;

public enum FUAIProcessorEnum {
    FACE_PROCESSOR
}
